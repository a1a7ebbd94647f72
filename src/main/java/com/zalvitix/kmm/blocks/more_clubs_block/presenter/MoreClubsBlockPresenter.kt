/*
 * Loads the club list and the current club from the repository and switches the selected club,
 * each request running as a coroutine on the presenter's scope. Every repository flow passes
 * through defaultCatch with the view before it is collected, and results reach the view on
 * uiDispatcher.
 */
package com.zalvitix.kmm.blocks.more_clubs_block.presenter

import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.more_clubs_block.repo.MoreClubsBlockRepo
import com.zalvitix.kmm.data.club_data.ClubData
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreClubsBlockPresenter(
    private val repo: MoreClubsBlockRepo
) : BaseFKPresenter<MoreClubsBlockView>() {

    fun fetchClubList() {
        scope.launch {
            // Each emitted list goes to the view on the UI dispatcher; a null view skips the
            // update.
            defaultCatch(repo.getClubList(), view)
                .onEmpty { ClubData() }
                .collect { collectedPersonalData ->
                    withContext(uiDispatcher) {
                        view?.availableClubs(collectedPersonalData)
                    }
                }
        }
    }

    fun fetchCurrentClub() {
        scope.launch {
            // Collection is delegated to a collector object built around this presenter.
            defaultCatch(repo.getCurrentClub(), view).collect(MoreClubsBlockPresenterFetchCurrentClubClosure1x1(this@MoreClubsBlockPresenter))
        }
    }

    fun changeClub(id: Int) {
        if (FkKmm.currentUser == null) {
            // Without a signed-in user the club is switched locally only
            scope.launch {
                withContext(uiDispatcher) {
                    FkKmm.selectedClubId = id
                    view?.clubWasChanged(id)
                }
            }
        } else {
            scope.launch {
                // The selected club id changes only when the repository flow emits, once per
                // emission; if the flow completes empty, the id and the view stay unchanged.
                defaultCatch(repo.changeClub(id), view).collect {
                    withContext(uiDispatcher) {
                        FkKmm.selectedClubId = id
                        view?.clubWasChanged(id)
                    }
                }
            }
        }
    }
}
