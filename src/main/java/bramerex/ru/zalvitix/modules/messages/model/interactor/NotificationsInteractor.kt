package bramerex.ru.zalvitix.modules.messages.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationsInteractor {
    /** The device's push messages from the server, newest first. */
    fun requestNotifications(): Observable<List<Notification>>

    /** Number of messages not read yet. */
    fun requestUnreadCount(): Observable<Int>

    /** Marks the message read on the server and in the DB. */
    fun setNotificationRead(notification: Notification)
}
