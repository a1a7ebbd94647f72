/*
 * Forwards each training list a flow emits to the presenter's view, switching to uiDispatcher
 * before calling showTrainings.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.data.trainings.TrainingData
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MoreCollectionItemsPresenterGetClientTrainingsClosure1x1(
    private val presenter: MoreCollectionItemsPresenter
) : FlowCollector<List<TrainingData>> {
    override suspend fun emit(value: List<TrainingData>) {
        withContext(uiDispatcher) {
            // A null view means the list is discarded, and emit still returns normally.
            presenter.view?.showTrainings(value)
        }
    }
}
