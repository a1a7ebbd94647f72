/*
 * Collects the server's reply to a hand wave. On the UI dispatcher it hides the progress bar, then
 * shows a confirmation that the greeting was delivered or the default error dialog.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import com.zalvitix.kmm.network.responses.StatusResponse
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ClientDescriptionScreenPresenterImpWaveHandClosure1x1(


    private val presenter: ClientDescriptionScreenPresenterImp,

) : FlowCollector<StatusResponse> {

    override suspend fun emit(value: StatusResponse) {

        withContext(uiDispatcher) {

            presenter.view?.hideProgressBar()

            // The comparison is exact and case-sensitive, so any message other than "Success"
            // shows the error dialog.
            if(value.message!! == "Success") {

                presenter.view?.showFKDialog(

                    "",

                    "Пользователь получит ваше приветствие и сможет увидеть ваш профиль в приложении.",

                    "Хорошо",
                )

            } else {

                presenter.view?.showDefaultErrorDialog()
            }
        }
    }
}
