/*
 * Wires the SMS login screen. The interactor gets the app's database, push-token manager and user
 * manager plus an analytics manager, and the presenter gets the interactor plus a resources
 * provider.
 */
package bramerex.ru.zalvitix.modules.profile.login

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.zalvitix.modules.profile.login.presenter.SmsLoginPresenterImpl
import bramerex.ru.zalvitix.modules.profile.login.router.SmsLoginRouterImpl
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginFragment

class SmsLoginAssembler {

    fun assemble(view: SmsLoginFragment) {
        // Without a context nothing is built, and the fragment stays without a presenter.
        val context = view.context ?: return
        val appComponent = ZalviTixApp.components(context).appComponent()
        val interactor = SmsLoginInteractorImpl(appComponent.db(), appComponent.fcmTokenManager(),
            appComponent.userManager(), AnalyticsManager(context))
        val presenter = SmsLoginPresenterImpl(interactor, ResourcesProviderImpl(context))
        // The router is assigned as a property after construction and before the view is linked,
        // so it is in place before the presenter is attached to the fragment.
        presenter.router = SmsLoginRouterImpl(view)
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
