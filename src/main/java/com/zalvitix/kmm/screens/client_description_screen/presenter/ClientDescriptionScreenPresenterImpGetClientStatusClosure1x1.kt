/*
 * Handles a failure of the client status flow in the shape of a Flow catch block: whatever the
 * Throwable, it hides the status on the UI dispatcher.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import com.zalvitix.kmm.data.profile.ProfileQuote
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ClientDescriptionScreenPresenterImpGetClientStatusClosure1x1(

    private val presenter: ClientDescriptionScreenPresenterImp,

) : suspend (FlowCollector<ProfileQuote>, Throwable) -> Unit {

    override suspend operator fun invoke(

        collector: FlowCollector<ProfileQuote>,

        e: Throwable,

    ) {

        withContext(uiDispatcher) {

            // The collector and the exception are both ignored, so nothing is emitted downstream
            // and the error is not rethrown.
            presenter.view?.hideStatus()
        }
    }
}
