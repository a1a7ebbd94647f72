package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import kotlinx.coroutines.flow.FlowCollector

// Fallback for a deposits flow that completes without emitting anything
internal class MoreCollectionItemsPresenterGetClientDepositsClosure1x2 : suspend FlowCollector<List<KmmDeposit>>.() -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<KmmDeposit>>
    ) {
        collector.emit(emptyList())
    }
}
