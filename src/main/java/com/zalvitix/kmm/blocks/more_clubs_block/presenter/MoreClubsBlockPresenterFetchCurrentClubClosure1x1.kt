/*
 * Passes each ClubData that a flow emits to the presenter's view, switching to the UI dispatcher
 * before the view is called.
 */
package com.zalvitix.kmm.blocks.more_clubs_block.presenter

import com.zalvitix.kmm.data.club_data.ClubData
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MoreClubsBlockPresenterFetchCurrentClubClosure1x1(
    private val presenter: MoreClubsBlockPresenter
) : FlowCollector<ClubData> {
    override suspend fun emit(value: ClubData) {
        withContext(uiDispatcher) {
            // When view is null, the emitted club is dropped without error.
            presenter.view?.selectedClub(value)
        }
    }
}
