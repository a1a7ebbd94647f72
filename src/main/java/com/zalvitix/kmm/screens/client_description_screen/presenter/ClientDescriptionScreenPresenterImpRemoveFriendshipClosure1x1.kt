/*
 * Collects the server's reply to a friend removal. On the UI dispatcher it first hides the
 * progress bar, then shows either a confirmation dialog or the default error dialog.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import com.zalvitix.kmm.network.responses.StatusResponse
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ClientDescriptionScreenPresenterImpRemoveFriendshipClosure1x1(


    private val presenter: ClientDescriptionScreenPresenterImp,

) : FlowCollector<StatusResponse> {

    override suspend fun emit(value: StatusResponse) {

        withContext(uiDispatcher) {

            presenter.view?.hideProgressBar()

            // Only a message exactly equal to "Success" counts. A null message, a different case
            // such as "success", or any other text leads to the error dialog.
            if(value.message != null && value.message == "Success") {

                presenter.view?.showFKDialog(

                    "",

                    "Пользователь удален из друзей.",

                    "Хорошо",
                )

            } else {

                presenter.view?.showDefaultErrorDialog()
            }
        }
    }
}
