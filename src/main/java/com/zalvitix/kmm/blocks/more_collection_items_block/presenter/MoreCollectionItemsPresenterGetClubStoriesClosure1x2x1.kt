/*
 * Shows a captured list of club stories on the presenter's view when run as a coroutine block.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.data.promotions.KmmPromotion
import kotlinx.coroutines.CoroutineScope

internal class MoreCollectionItemsPresenterGetClubStoriesClosure1x2x1(
    private val presenter: MoreCollectionItemsPresenter,
    private val stories: List<KmmPromotion>
) : suspend CoroutineScope.() -> Unit {
    /**
     * Runs in whatever context launched it, with no uiDispatcher switch here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.view?.showStories(stories)
    }
}
