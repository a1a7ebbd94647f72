/*
 * Presenter for the client description screen that runs each request in a coroutine on the base
 * presenter's scope, collects the interactor's flow and switches to uiDispatcher before touching
 * the view. The wave, add-friend and remove-friend actions share one pattern. Each shows the
 * progress bar before launching and hides it when a result arrives. It then picks a confirmation
 * or error dialog by checking whether the response message equals "Success". The view is nullable
 * and read again at each use, so a result that arrives after the view is gone is dropped.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.screens.client_description_screen.interactor.ClientDescriptionScreenInteractor
import com.zalvitix.kmm.screens.client_description_screen.mapper.ClientDescreptionScreenMapper
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEmpty

class ClientDescriptionScreenPresenterImp(
    private val interactor: ClientDescriptionScreenInteractor,
    private val mapper: ClientDescreptionScreenMapper
) :
    BaseFKPresenter<ClientDescriptionScreenView>() {

    /**
     * Lessons reach the view only if it is attached when each emission is collected; otherwise
     * that emission is silently discarded.
     */
    fun getClientLessons(crmId: String) {
        scope.launch {
            interactor.requestClientLessons(crmId)
                .defaultCatch(view)
                .onEmpty { emptyList<ClientLesson>() }
                .collect {
                    view?.let { view ->
                        withContext(uiDispatcher) {
                            view.receivedLessons(it)
                        }
                    }
                }

        }
    }

    fun waveHand(clientId: String) {
        // Called on the caller's thread before launch, so the spinner appears at once rather than
        // after the coroutine starts.
        view?.showProgressBar()
        scope.launch {
            interactor.waveHand(clientId)
                .defaultCatch(view)
                .collect {
                    withContext(uiDispatcher) {
                        view?.hideProgressBar()
                        // A null message, or any text other than exactly "Success", falls through
                        // to the default error dialog.
                        if (it.message?.isSuccess() == true) {
                            view?.showFKDialog("", "Сообщение отправлено.", "Хорошо")
                        } else {
                            view?.showDefaultErrorDialog()
                        }
                    }
                }
        }
    }

    fun addToFriendClicked(clientId: String) {
        view?.showProgressBar()
        scope.launch {
            interactor.addToFriend(clientId)
                .defaultCatch(view)
                .collect {
                    withContext(uiDispatcher) {
                        view?.hideProgressBar()
                        if (it.message?.isSuccess() == true) {
                            view?.showFKDialog("", "Пользователь добавлен в друзья.", "Хорошо")
                        } else {
                            view?.showDefaultErrorDialog()
                        }
                    }
                }
        }
    }

    fun removeFriendship(clientId: String) {
        view?.showProgressBar()
        scope.launch {
            interactor.removeFriendship(clientId).defaultCatch(view).collect {
                withContext(uiDispatcher) {
                    view?.hideProgressBar()
                    if (it.message?.isSuccess() == true) {
                        view?.showFKDialog("", "Пользователь удален из друзей.", "Хорошо")
                    } else {
                        view?.showDefaultErrorDialog()
                    }
                }

            }
        }
    }


    /**
     * Exact, case-sensitive match, so "success" or "Success " counts as failure.
     */
    private fun String.isSuccess() = this == "Success"


    fun getClientStatus(crmId: String) {
        scope.launch {
            // Errors are handled here instead of through defaultCatch: a CountClientsException
            // opens the friends-limit dialog and any other exception opens the default error
            // dialog.
            interactor.requestClientStatus(crmId).catch { e ->
                withContext(uiDispatcher) {
                    view?.hideProgressBar()
                    if (e is CountClientsException) {
                        view?.showFriendsLimitDialog()
                    } else {
                        view?.showDefaultErrorDialog()
                    }
                }
            }.collect {
                // Saved under its own name because the `it` inside view?.let below refers to the
                // view and shadows the emitted status.
                val clientStatus = it
                view?.let {
                    withContext(uiDispatcher) {
                        it.hideProgressBar()
                        // An empty quote hides the status area instead of showing a blank status.
                        if (clientStatus.quote.isEmpty()) it.hideStatus() else it.showStatus(clientStatus.quote)
                    }
                }
            }
        }
    }
}
