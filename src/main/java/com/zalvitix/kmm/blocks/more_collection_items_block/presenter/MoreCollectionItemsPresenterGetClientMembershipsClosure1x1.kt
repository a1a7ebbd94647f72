/*
 * Coroutine block that fetches client memberships through the presenter's interactor and passes
 * only their ids to the view on uiDispatcher.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.withContext

internal class MoreCollectionItemsPresenterGetClientMembershipsClosure1x1(
    private val presenter: MoreCollectionItemsPresenter
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the flow completes without emitting, onEmpty supplies an empty list, so the view
        // still receives setMembershipsIds with no ids.
        defaultCatch(presenter.interactor.getClientMemberships(), presenter.view as BaseFKView?)
            .onEmpty { emit(emptyList()) }
            .collect { memberships ->
                withContext(uiDispatcher) {
                    presenter.view?.setMembershipsIds(
                        memberships.map { it.id }
                    )
                }
            }
    }
}
