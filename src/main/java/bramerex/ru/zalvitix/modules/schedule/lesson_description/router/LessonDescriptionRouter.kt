/*
 * Declares where the lesson-description screen can navigate, on top of the shared base router:
 * pre-payment, a coach page, or payment for a service.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface LessonDescriptionRouter : BaseRouter {
    fun openPrePayment(prePaymentData: PrePaymentData)
    fun openCoach(coach: CoachData)
    fun openPayment(serviceId: String, amount: Float)
}
