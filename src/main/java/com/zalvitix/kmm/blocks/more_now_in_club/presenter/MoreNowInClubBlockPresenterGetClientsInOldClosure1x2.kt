package com.zalvitix.kmm.blocks.more_now_in_club.presenter

import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClientsCount
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Shows the number of clients in the club on the UI thread. */
internal class MoreNowInClubBlockPresenterGetClientsInOldClosure1x2(
    private val presenter: MoreNowInClubBlockPresenter
) : FlowCollector<ClientsCount> {
    override suspend fun emit(value: ClientsCount) {
        withContext(uiDispatcher, MoreNowInClubBlockPresenterGetClientsInOldClosure1x2x1(presenter, value))
    }
}
