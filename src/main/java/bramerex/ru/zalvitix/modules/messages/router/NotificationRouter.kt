package bramerex.ru.zalvitix.modules.messages.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationRouter : BaseRouter {

    /** Opens the app module of the given ModuleTypes type. */
    fun navigateTo(type: Int)

    fun openNotificationDescription(notification: Notification)

    /** Opens the trainer's card with the rating sheet shown. */
    fun openRateTrainer(trainerId: String)
}
