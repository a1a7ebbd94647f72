/*
 * Loads the full account data for this screen. getAccountData launches a coroutine in the
 * presenter scope and collects the repository flow. For each emitted value it switches to the UI
 * dispatcher, saves the value in storage and then asks the view to continue loading.
 */
package com.zalvitix.kmm.screens.new_more.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.getUiDispatcher
import com.zalvitix.kmm.screens.new_more.data.repo.NewMoreScreenRepo
import com.zalvitix.kmm.screens.new_more.storage.NewMoreScreenStorage
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onEmpty

class NewMorePresenter (
    private val repo: NewMoreScreenRepo,
    val storage: NewMoreScreenStorage
) : BaseFKPresenter<NewMoreScreenView>(){
    fun getAccountData() {
        scope.launch {
            val flow = repo.getFullProfileData()
                .defaultCatch(view)
                .onEmpty { emptyList<KmmFullAccountData>() }
            flow.collect { response ->
                withContext(getUiDispatcher()) {
                    // Storage is written before proceedScreenLoading is called, so accountData is
                    // already set when that callback runs; if view is null, the callback is
                    // skipped.
                    storage.accountData = response
                    view?.proceedScreenLoading()
                }
            }
        }
    }
}
