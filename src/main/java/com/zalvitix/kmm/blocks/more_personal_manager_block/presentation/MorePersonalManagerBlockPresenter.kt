package com.zalvitix.kmm.blocks.more_personal_manager_block.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.screens.new_more.storage.NewMoreScreenStorage

/** Shows the manager from the account data the More screen loaded; hides the block when the client has none. */
class MorePersonalManagerBlockPresenter(
    private val storage: NewMoreScreenStorage
) : BaseFKPresenter<MorePersonalManagerBlockView>() {

    fun getPersonalManagerInfo() {
        val manager = storage.accountData?.personal_manager
        if (manager == null || manager.crm_id.isEmpty()) {
            view?.hidePersonalManagerBlock()
        } else {
            view?.showPersonalManagerData(manager)
        }
    }
}
