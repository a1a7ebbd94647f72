/*
 * Opens the freeze screens by passing a new fragment to changeFragment on the view's navigator.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.freeze2.view.Freeze2Fragment
import bramerex.ru.zalvitix.modules.profile.freeze3.view.Freeze3Fragment
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

class MembershipDetailsRouterImpl(private val view: BaseView) : MembershipDetailsRouter {

    /**
     * Freeze2Fragment is built from the card id, the freeze balance and the minimum.
     */
    override fun openFreezeModule(id: String, balance: Int, min: Int) {
        view.fragmentNavigator.changeFragment(Freeze2Fragment.newInstance(id, balance, min))
    }

    /**
     * Freeze3Fragment receives the whole membership detail.
     */
    override fun openFreezeModule(detail: MembershipDetail) {
        view.fragmentNavigator.changeFragment(Freeze3Fragment.newInstance(detail))
    }
}
