/*
 * Forwards the welcome screen's continue tap to the router, which opens the pending module.
 */
package bramerex.ru.zalvitix.modules.profile.welcome.presenter

import bramerex.ru.zalvitix.base.BaseRouter

class WelcomePresenterImpl(private val router: BaseRouter) : WelcomePresenter {

    override fun continueBtnClicked() {
        router.openPendingModule()
    }
}
