/*
 * Both navigations go through the view's fragment navigator, and each passes the phone on.
 */
package bramerex.ru.zalvitix.modules.profile.login2.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputFragment

/**
 * view as? Fragment yields null for a view that is not a Fragment instead of throwing.
 */
class SmsLogin2RouterImpl(view: BaseView) : BaseRouterImpl(view.fragmentNavigator, view as? Fragment), SmsLogin2Router {

    /**
     * The profile form receives the phone.
     */
    override fun openUserInputData(phone: String) {
        fragmentNavigator.navigateToChangeProfile(phone)
    }

    /**
     * The code screen is built by SmsInputFragment.newInstance.
     */
    override fun openSmsInput(phone: String) {
        fragmentNavigator.changeFragment(SmsInputFragment.newInstance(phone))
    }
}
