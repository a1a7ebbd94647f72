/*
 * Builds each target fragment from the data passed in and hands it to the fragment navigator,
 * which replaces the shown fragment.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

/**
 * The navigator is only passed up to the base class, because a plain constructor parameter is not
 * visible inside member functions; the methods below use the navigator held by the base router.
 */
class LessonDescriptionRouterImpl(fragmentNavigator: FragmentNavigator) :
    BaseRouterImpl(fragmentNavigator), LessonDescriptionRouter {
    override fun openPrePayment(prePaymentData: PrePaymentData) {
        val fragment = PrePaymentFragment.newInstance(prePaymentData)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openCoach(coach: CoachData) {
        val fragment = CoachFragment.newInstance(coach)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openPayment(serviceId: String, amount: Float) {
    }

}
