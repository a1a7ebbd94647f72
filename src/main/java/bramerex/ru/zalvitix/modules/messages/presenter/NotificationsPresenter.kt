/*
 * Presenter contract for the notifications screen: load the list, read it by position, and handle
 * taps.
 */
package bramerex.ru.zalvitix.modules.messages.presenter

import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationsPresenter {

	fun getMessagesCount(): Int

	fun getNotification(index: Int): Notification

	fun requestNotifications()

	fun notificationClicked(index: Int)

}
