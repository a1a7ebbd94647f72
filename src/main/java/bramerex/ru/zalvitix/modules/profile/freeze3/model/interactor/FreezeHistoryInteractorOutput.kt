/*
 * Replies from the freeze-history interactor: current and past freeze days as separate lists, an
 * error with a message, a server error, and the outcome of lifting a freeze.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.model.interactor

import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate

interface FreezeHistoryInteractorOutput {

    fun receiveActualFreezeDays(days: List<FreezeDate>)

    fun receivePreciousFreezeDays(days: List<FreezeDate>)

    fun errorWithMessage(errorMessage: String)

    fun internalServerError()

    fun defrostSuccessful()

    fun defrostError()
}
