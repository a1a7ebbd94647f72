/*
 * Fetches this device's notifications from the backend, using the FCM manager's device id, and
 * counts the unread ones from the same fresh list. Marking one read updates the local DB at once
 * and then tells the server in the background. A server failure goes to ErrorHandler and leaves
 * the local flag set.
 */
package bramerex.ru.zalvitix.modules.messages.model.interactor

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.messages.model.dto.ReadNotificationDto
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.model.mapper.NotificationMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class NotificationsInteractorImpl(
    private val db: DB,
    private val fcmTokenManager: FcmTokenManager,
    private val mapper: NotificationMapper
) : NotificationsInteractor {

    override fun requestNotifications(): Observable<List<Notification>> =
        ServiceFactory.getNotificationsApiService().getNotifications(fcmTokenManager.deviceId)
            .subscribeOn(Schedulers.io())
            .map { dtos -> mapper.mapDto(dtos).sortedByDescending { it.date } }

    override fun requestUnreadCount(): Observable<Int> =
        requestNotifications().map { list -> list.count { !it.isRead } }

    override fun setNotificationRead(notification: Notification) {
        db.setNotificationRead(notification.id)
        ServiceFactory.getNotificationsApiService()
            .readNotification(ReadNotificationDto(notification.id, fcmTokenManager.deviceId))
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { ErrorHandler().handle(it) })
    }
}
