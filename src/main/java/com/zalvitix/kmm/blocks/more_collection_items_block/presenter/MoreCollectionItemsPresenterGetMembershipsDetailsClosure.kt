/*
 * Starts one IO-dispatcher async per membership id, awaits all of them, flattens their flows into
 * one list and hands it to the view on the UI dispatcher.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.getIoDispatcher
import com.zalvitix.kmm.getUiDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext

// Loads the details of every membership id in parallel, then shows them all on the UI dispatcher.
internal class MoreCollectionItemsPresenterGetMembershipsDetailsClosure(
    private val list: List<String>,
    private val presenter: MoreCollectionItemsPresenter
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty id list gives no jobs, so showMemberships is still called, with an empty list.
        val datasAsync = list.map {
            scope.async(getIoDispatcher()) {
                presenter.interactor.getMembershipDetails(it).defaultCatch(presenter.view)
            }
        }
        val datas = datasAsync.awaitAll()
        // Each async yields a flow from defaultCatch; flatMap collects them in turn, so result
        // keeps the order of the ids.
        val result = datas.flatMap { it.toList() }
        // When the view is null, nothing is shown.
        withContext(getUiDispatcher()) { presenter.view?.showMemberships(result) }
    }
}
