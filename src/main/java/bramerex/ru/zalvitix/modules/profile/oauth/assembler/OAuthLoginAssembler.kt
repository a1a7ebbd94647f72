/*
 * Builds the OAuth login screen: an interactor from the app component's FCM token manager and user
 * manager plus a new analytics manager, and a presenter over the view, router and interactor. The
 * interactor has no output link, because its results return as Observables.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.assembler

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.modules.profile.oauth.model.interactor.OAuthLoginInteractorImpl
import bramerex.ru.zalvitix.modules.profile.oauth.presenter.OAuthLoginPresenterImpl
import bramerex.ru.zalvitix.modules.profile.oauth.router.OAuthRouterImpl
import bramerex.ru.zalvitix.modules.profile.oauth.view.OAuthLoginFragment

class OAuthLoginAssembler {

    fun assemble(view: OAuthLoginFragment) {
        // Nothing is assembled when the fragment has no context.
        val context = view.context ?: return
        val appComponent = ZalviTixApp.components(context).appComponent()
        val interactor = OAuthLoginInteractorImpl(appComponent.fcmTokenManager(), appComponent.userManager(),
            AnalyticsManager(context))
        view.setPresenter(OAuthLoginPresenterImpl(view, OAuthRouterImpl(view), interactor))
    }
}
