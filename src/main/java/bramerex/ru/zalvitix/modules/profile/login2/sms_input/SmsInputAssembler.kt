/*
 * Wires the SMS code screen: it builds the SMS login interactor from app-level dependencies and a
 * presenter over the fragment, interactor, router and resources. It then links the interactor,
 * presenter and view in both directions.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter.SmsInputPresenterImpl
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.router.SmsInputRouterImpl
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputFragment

class SmsInputAssembler {

    fun assemble(view: SmsInputFragment) {
        // Without a context, for example when the fragment is not attached, nothing is built and
        // the view gets no presenter.
        val context = view.context ?: return
        val appComponent = ZalviTixApp.components(context).appComponent()
        val interactor = SmsLoginInteractorImpl(appComponent.db(), appComponent.fcmTokenManager(),
            appComponent.userManager(), AnalyticsManager(context))
        val presenter = SmsInputPresenterImpl(view, interactor, SmsInputRouterImpl(view), ResourcesProviderImpl(context), context)
        // The presenter is the interactor's output, so every request result is reported back to
        // this presenter.
        interactor.setOutput(presenter)
        view.setPresenter(presenter)
    }
}
