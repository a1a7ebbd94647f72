/*
 * Wires the notification description screen: builds a router from the fragment's navigator, then
 * gives the fragment a presenter that holds both the fragment, as its view, and that router.
 */
package bramerex.ru.zalvitix.modules.messages.assembler

import bramerex.ru.zalvitix.modules.messages.presenter.NotificationDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouter
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouterImpl
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionFragment
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionView

class NotificationDescriptionAssembler {

    fun assemble(view: NotificationDescriptionFragment) {
        val router = NotificationRouterImpl(
            view.fragmentNavigator
        )
        view.presenter = NotificationDescriptionPresenterImpl(view, router)
    }
}
