/*
 * Presenter that starts coroutines on the base class scope and passes the results to the attached
 * view. Account data, trainings, deposits and club stories come from interactor flows. Most flows
 * send errors through defaultCatch with the view. Deposits instead recover by showing an empty
 * list. Trainings, deposits, stories and memberships are handled by closure classes that receive
 * this presenter. The view may be detached, so every view call is null-safe.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.more_collection_items_block.interactor.MoreCollectionItemsInteractor
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.ioDispatcher
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEmpty

class MoreCollectionItemsPresenter(val interactor: MoreCollectionItemsInteractor) : BaseFKPresenter<MoreCollectionItemsView>() {

    fun getAccountData() {
        scope.launch {
            interactor
                .requestFullProfileData()
                .defaultCatch(view)
                .onEmpty { emptyList<KmmFullAccountData>() }
                .collect {
                    // The flow is collected on the scope's dispatcher, so the view call is moved
                    // to uiDispatcher.
                    withContext(uiDispatcher) {
                        view?.receivedAccount(it)
                    }
                }
        }
    }

    fun getClientTrainings() {
        scope.launch {
            interactor
                .getClientTrainings()
                .defaultCatch(view)
                .collect(MoreCollectionItemsPresenterGetClientTrainingsClosure1x1(this@MoreCollectionItemsPresenter))
        }
    }

    fun getClientDeposits() {
        scope.launch {
            interactor
                .getClientDeposits()
                .catch {
                    withContext(uiDispatcher) {
                        view?.showDeposits(emptyList())
                    }
                }
                .onEmpty(MoreCollectionItemsPresenterGetClientDepositsClosure1x2())
                .collect(MoreCollectionItemsPresenterGetClientDepositsClosure1x3(this@MoreCollectionItemsPresenter))
        }
    }

    fun getClientMemberships() {
        scope.launch {
            // The membership work runs entirely on ioDispatcher, and this launch waits until it
            // returns.
            withContext(ioDispatcher, MoreCollectionItemsPresenterGetClientMembershipsClosure1x1(this@MoreCollectionItemsPresenter))
        }
    }

    fun getMembershipsDetails(list: List<String>) {
        // The requested list and this presenter are captured by the closure that acts as the
        // coroutine body.
        scope.launch(block = MoreCollectionItemsPresenterGetMembershipsDetailsClosure(list, this))
    }

    fun getClubStories() {
        scope.launch {
            interactor
                .getClubStories()
                .defaultCatch(view)
                .onEmpty(MoreCollectionItemsPresenterGetClubStoriesClosure1x1())
                .collect(MoreCollectionItemsPresenterGetClubStoriesClosure1x2(this@MoreCollectionItemsPresenter))
        }
    }

}
