/*
 * Routes from the free-rooms screen to the booking confirmation, which opens in a pull-up.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.view.DialogStatusFragment

class ResultRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
    BaseRouterImpl(fragmentNavigator, fragment), ResultRouter {

    override fun openDialogStatus(duration: Int, name: String, date: String, time: String, timeForm: String?) {
        // The duration goes in as text, so 90 becomes "90". timeForm may be null.
        fragmentNavigator.showInPullUp(DialogStatusFragment.newInstance(name, date, duration.toString(), time, timeForm))
    }
}
