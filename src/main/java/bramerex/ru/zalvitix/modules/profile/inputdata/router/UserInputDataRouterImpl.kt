/*
 * Navigation from the user-data form. It replaces the current fragment with the SMS code screen
 * for a phone, and opens gender choice in a pull-up with the caller's listener attached.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.GenderChoiceFragment
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputFragment

class UserInputDataRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
    BaseRouterImpl(fragmentNavigator, fragment), UserInputDataRouter {

    override fun openSmsInput(phone: String) {
        fragmentNavigator.changeFragment(SmsInputFragment.newInstance(phone))
    }

    override fun openGenderChoice(listener: OnGenderChooseListener) {
        // The listener is set on the new fragment before showInPullUp, so the choice can be passed
        // back to the caller.
        fragmentNavigator.showInPullUp(GenderChoiceFragment().apply { setOnGenderChooseListener(listener) })
    }
}
