/*
 * Collects profile quotes for the client status and, on the UI dispatcher, either shows the quote
 * text or hides the status area.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import com.zalvitix.kmm.data.profile.ProfileQuote
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ClientDescriptionScreenPresenterImpGetClientStatusClosure1x2(


    private val presenter: ClientDescriptionScreenPresenterImp,

) : FlowCollector<ProfileQuote> {

    override suspend fun emit(value: ProfileQuote) {

        withContext(uiDispatcher) {

            // A quote of "Hi" calls showStatus("Hi"), while a quote with no characters calls
            // hideStatus().
            if(value.quote.isEmpty()) {

                presenter.view?.hideStatus()

            } else {

                presenter.view?.showStatus(value.quote)
            }
        }
    }
}
