/*
 * Forwards each deposit list a flow emits to the presenter's view, switching to uiDispatcher
 * first.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MoreCollectionItemsPresenterGetClientDepositsClosure1x3(
    private val presenter: MoreCollectionItemsPresenter
) : FlowCollector<List<KmmDeposit>> {
    override suspend fun emit(value: List<KmmDeposit>) {
        withContext(uiDispatcher) {
            // With no view attached, the list is dropped rather than kept for later.
            presenter.view?.showDeposits(value)
        }
    }
}
