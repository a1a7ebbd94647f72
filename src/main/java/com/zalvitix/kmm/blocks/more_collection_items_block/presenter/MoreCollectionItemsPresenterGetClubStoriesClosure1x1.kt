package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.data.promotions.KmmPromotion
import kotlinx.coroutines.flow.FlowCollector

// Fallback for a stories flow that completes without emitting anything
internal class MoreCollectionItemsPresenterGetClubStoriesClosure1x1 : suspend FlowCollector<List<KmmPromotion>>.() -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<KmmPromotion>>
    ) {
        collector.emit(emptyList())
    }
}
