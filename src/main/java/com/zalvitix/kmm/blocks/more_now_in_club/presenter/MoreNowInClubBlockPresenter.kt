/*
 * Loads the clients currently in a club for the view's block. Authenticated callers read the
 * interactor's requestClientsIn flow, and any upstream error falls back to requestClientsInOld.
 * Unauthenticated callers go straight to that fallback. The primary path switches to uiDispatcher
 * before touching the view. The fallback hands each value to a separate collector class, which
 * reaches the view through blockView.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.presenter

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.MoreNowInClubInteractor
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty

class MoreNowInClubBlockPresenter(internal val interactor: MoreNowInClubInteractor) : BaseFKPresenter<MoreNowInClubBlockView>() {

    // Gives the separate collector classes access to the view
    internal val blockView: MoreNowInClubBlockView?
        get() = view

    fun getClientsIn(isAuthenticated: Boolean, club: Int) {
        scope.launch {
            if (!isAuthenticated) {
                getClientsInOld(club)
                return@launch
            }
            interactor.requestClientsIn(club)
                .catch {
                    withContext(uiDispatcher) {
                        getClientsInOld(club)
                    }
                }
                .onEmpty {
                    // The list is created but not emitted
                    emptyList<ClubClients>()
                }
                .collect {
                    withContext(uiDispatcher) {
                        // An emitted empty list hides the whole block instead of showing an empty
                        // one.
                        if (it.isEmpty()) {
                            view?.hideBlock()
                        } else {
                            view?.receivedClientsInClub(it)
                        }
                    }
                }
        }
    }

    internal fun getClientsInOld(clubId: Int) {
        scope.launch {
            val flow = interactor.requestClientsInOld(clubId)
            // A failure of the fallback flow hides the block and then ends its loading state.
            flow.catch {
                view?.hideBlock()
                view?.finistBlockLoading()
            }.collect(MoreNowInClubBlockPresenterGetClientsInOldClosure1x2(this@MoreNowInClubBlockPresenter))
        }
    }
}
