package bramerex.ru.zalvitix.modules.profile.login.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.base.BaseView

class SmsLoginRouterImpl(view: BaseView) : BaseRouterImpl(view.fragmentNavigator, view as? Fragment), SmsLoginRouter {

    override fun openUserInputDataModule() {
        // an empty phone: the user is logged in already, the form only saves the profile data
        fragmentNavigator.navigateToChangeProfile("")
    }
}
