/*
 * A suspending function object that passes the count from one ClientsCount to the presenter's view
 * and then ends the block's loading state; it ignores the scope it receives.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.presenter

import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClientsCount
import kotlinx.coroutines.CoroutineScope

internal class MoreNowInClubBlockPresenterGetClientsInOldClosure1x2x1(
    private val presenter: MoreNowInClubBlockPresenter,
    private val clientsCount: ClientsCount
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.blockView?.receivedClientsInClub(clientsCount.count)
        presenter.blockView?.finistBlockLoading()
    }
}
