/*
 * Presenter for the notification description screen that passes each navigation request, keyed by
 * an integer type, unchanged to the router; the view goes to BasePresenter2.
 */
package bramerex.ru.zalvitix.modules.messages.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouter
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionView

class NotificationDescriptionPresenterImpl(
    view: NotificationDescriptionView,
    private val router: NotificationRouter
) : BasePresenter2<NotificationDescriptionView>(view),
    NotificationDescriptionPresenter {

    override fun navigateTo(type: Int) {
        router.navigateTo(type)
    }
}
