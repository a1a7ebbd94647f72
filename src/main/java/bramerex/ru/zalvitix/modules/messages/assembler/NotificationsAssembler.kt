/*
 * Builds the notifications screen's dependencies by hand and assigns the finished presenter to the
 * fragment. It takes the database and FCM token manager from the app component and joins them with
 * a mapper in an interactor. A router is built over the fragment's navigator. The fragment's
 * context and navigator are both read here, so assemble has to run once the fragment can supply
 * them.
 */
package bramerex.ru.zalvitix.modules.messages.assembler

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.messages.model.interactor.NotificationsInteractorImpl
import bramerex.ru.zalvitix.modules.messages.model.mapper.NotificationMapperImpl
import bramerex.ru.zalvitix.modules.messages.presenter.NotificationsPresenterImpl
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouter
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouterImpl
import bramerex.ru.zalvitix.modules.messages.view.NotificationsFragment

class NotificationsAssembler {
    fun assemble(view: NotificationsFragment) {
        val db = ZalviTixApp.components(view.context).appComponent().db()
        val fcmTokenManager = ZalviTixApp.components(view.context).appComponent().fcmTokenManager()
        val notificationMapper = NotificationMapperImpl()
        val interactor = NotificationsInteractorImpl(
            db,
            fcmTokenManager,
            notificationMapper
        )
        val router: NotificationRouter = NotificationRouterImpl(view.fragmentNavigator)

        // Setting the presenter on the fragment is the only result; nothing is returned.
        view.presenter = NotificationsPresenterImpl(view, interactor, router)
    }
}
