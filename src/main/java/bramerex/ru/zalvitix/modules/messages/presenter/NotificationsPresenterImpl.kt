/*
 * Keeps the latest notification list from the interactor and serves it to the view by position.
 * Each emission from requestNotifications replaces the list, then hides the progress bar and
 * refreshes the view on the main thread. A tap marks the item read both locally and through the
 * interactor, then routes by trainerId.
 */
package bramerex.ru.zalvitix.modules.messages.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.zalvitix.modules.messages.router.NotificationRouter
import bramerex.ru.zalvitix.modules.messages.view.NotificationsView

class NotificationsPresenterImpl(
		view: NotificationsView,
		private val interactor: NotificationsInteractor,
		private val router: NotificationRouter) : BasePresenter2<NotificationsView>(view), NotificationsPresenter {

	/**
	 * Starts empty, so the view shows zero items until the first emission arrives.
	 */
	private var notifications: List<Notification> = emptyList()

	override fun getMessagesCount(): Int {
		return notifications.size
	}

	override fun getNotification(index: Int): Notification {
		return notifications[index]
	}

	override fun requestNotifications() {
		interactor.requestNotifications()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
						onError = {
							ErrorHandler().handle(it)
						},
						onNext = {
							notifications = it
							view?.hideProgressBar()
							view?.updateView()
						})
	}

	override fun notificationClicked(index: Int) {
		// The index must be within the current list, which the view sized through
		// getMessagesCount.
		val notification = notifications[index]
		if (!notification.isRead) {
			notification.isRead = true
			interactor.setNotificationRead(notification)
			view?.updateView()
		}
		// An empty trainerId, which mapDto produces from a missing value, opens the plain
		// description. Otherwise the tap opens the rating screen for that trainer.
		if (notification.trainerId.isEmpty()) {
			router.openNotificationDescription(notification)
		} else {
			router.openRateTrainer(notification.trainerId)
		}
	}
}
