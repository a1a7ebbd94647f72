/*
 * Opens the screens reachable from the family-subscribe flow by building the target fragment and
 * passing it to the fragmentNavigator inherited from BaseRouterImpl. Pre-payment and the
 * personal-lesson form are shown through changeFragment, while the service description is shown
 * through showInPullUp.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreen

class FamilySubscribeRouterImpl(
    fragmentNavigator: FragmentNavigator
) : BaseRouterImpl(fragmentNavigator), FamilySubscribeRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData, userToken: String, buyerToken: String) {
        val fragment: Fragment = PrePaymentFragment.newInstance(prePaymentData)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun showForm(coach: CoachData, userToken: String, buyerToken: String) {
        // Only the coach's id is taken from CoachData, and both tokens are passed straight to the
        // form screen.
        val fragment = ApplyForPersonalLessonScreen.newInstance(coach.coachId, userToken, buyerToken)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openServiceDescription(
        serviceId: String,
        sellerId: String,
        name: String,
        desc: String,
        token: String,
        clientId: String,
        appointmentId: String
    ) {
        // The ProductData gets only its id, name and description set here, and every other field
        // keeps the value its no-arg constructor gives it.
        val fragment = GoodsProductFragment.newInstance(
            ProductData().also { it.id = serviceId; it.name = name; it.description = desc },
            sellerId
        )
        // Unlike the other two routes, this one shows the fragment in a pull-up rather than
        // through changeFragment.
        fragmentNavigator.showInPullUp(fragment)
    }
}
