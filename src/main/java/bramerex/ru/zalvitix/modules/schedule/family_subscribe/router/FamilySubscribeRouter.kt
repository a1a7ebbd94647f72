/*
 * Declares where the family-subscribe screen can navigate: to pre-payment, to a coach form, or to
 * a service description, each carrying the tokens it needs.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.router

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface FamilySubscribeRouter {

    fun openPrePayment(prePaymentData: PrePaymentData, userToken: String, buyerToken: String)

    fun showForm(coach: CoachData, userToken: String, buyerToken: String)

    /**
     * All seven arguments are plain strings, so callers must keep them in the declared order.
     */
    fun openServiceDescription(
        serviceId: String,
        sellerId: String,
        name: String,
        desc: String,
        token: String,
        clientId: String,
        appointmentId: String
    )
}
