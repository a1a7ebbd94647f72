/*
 * Gives the welcome fragment a presenter built on a plain BaseRouterImpl over the fragment's
 * navigator.
 */
package bramerex.ru.zalvitix.modules.profile.welcome

import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.profile.welcome.presenter.WelcomePresenterImpl
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeFragment

class WelcomeAssembler {

    fun assemble(view: WelcomeFragment) {
        // With no navigator the fragment gets no presenter.
        val navigator = view.fragmentNavigator ?: return
        view.setPresenter(WelcomePresenterImpl(BaseRouterImpl(navigator, view)))
    }
}
