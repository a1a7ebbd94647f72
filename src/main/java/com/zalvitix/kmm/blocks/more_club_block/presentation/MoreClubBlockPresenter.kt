/*
 * Fetches the club for a given id from the repository and passes it to the attached view on
 * uiDispatcher. Each call starts a new coroutine in the presenter's scope, so the view may receive
 * null.
 */
package com.zalvitix.kmm.blocks.more_club_block.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.more_club_block.data.repo.MoreClubBlockRepo
import com.zalvitix.kmm.data.club_data.ClubData
import com.zalvitix.kmm.uiDispatcher

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onEmpty

class MoreClubBlockPresenter(
    private val repo: MoreClubBlockRepo
): BaseFKPresenter<MoreClubBlockView>() {

    fun getSelectedClubData(id: Int) {
        scope.launch {
            repo.getCurrentClubData(id)
                .defaultCatch(view)
                .onEmpty { ClubData() }
                .collect { data ->
                    withContext(uiDispatcher) {
                        // Because view is nullable, a result that arrives while no view is
                        // attached is dropped.
                        view?.updateClubBlock(data)
                    }
                }
        }
    }
}
