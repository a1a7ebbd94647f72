package bramerex.ru.zalvitix.modules.profile.oauth.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.base.BaseView

class OAuthRouterImpl(view: BaseView) : BaseRouterImpl(view.fragmentNavigator, view as? Fragment), OAuthRouter {

    override fun openUserInputData() {
        // logged in already: the form only saves the profile data
        fragmentNavigator.navigateToChangeProfile("")
    }
}
