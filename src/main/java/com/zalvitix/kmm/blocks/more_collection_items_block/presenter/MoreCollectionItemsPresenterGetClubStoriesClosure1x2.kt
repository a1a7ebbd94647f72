/*
 * Collects each list of promotions emitted by a flow and passes it, with the presenter, to a
 * follow-up block run on the UI dispatcher.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.getUiDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MoreCollectionItemsPresenterGetClubStoriesClosure1x2(
    private val presenter: MoreCollectionItemsPresenter
) : FlowCollector<List<KmmPromotion>> {
    override suspend fun emit(value: List<KmmPromotion>) {
        // withContext suspends emit until that block returns, so the upstream flow cannot emit its
        // next list before then.
        withContext(getUiDispatcher(), MoreCollectionItemsPresenterGetClubStoriesClosure1x2x1(presenter, value))
    }
}
