/*
 * Builds the notifications block's presenter, wiring a fresh interactor and mapper into it on each
 * assemble call, so every caller gets its own instance.
 */
package bramerex.ru.zalvitix.blocks.notifications

import bramerex.ru.zalvitix.blocks.notifications.model.interactor.NotificationsInteractorImpl
import bramerex.ru.zalvitix.blocks.notifications.presenter.NotificationsBlockPresenter
import bramerex.ru.zalvitix.blocks.notifications.presenter.mapper.NotificationsBlockMapperImpl

class NotificationsBlockAssembler {
    fun assemble(): NotificationsBlockPresenter {
        return NotificationsBlockPresenter(
            interactor = NotificationsInteractorImpl(),
            mapper = NotificationsBlockMapperImpl()
        )
    }
}
