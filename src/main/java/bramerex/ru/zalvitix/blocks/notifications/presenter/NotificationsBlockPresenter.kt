/*
 * Loads account data through the interactor and delivers results on the Android main thread to the
 * attached view. Errors trigger the view's failure callback and ErrorHandler, while each emitted
 * value is cached and then mapped into display items.
 */
package bramerex.ru.zalvitix.blocks.notifications.presenter

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.data.account_data.AccountDataDto

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.blocks.notifications.model.interactor.NotificationsInteractor
import bramerex.ru.zalvitix.blocks.notifications.presenter.mapper.NotificationsBlockMapper
import bramerex.ru.zalvitix.blocks.notifications.view.NotificationsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler

class NotificationsBlockPresenter(
    private val interactor: NotificationsInteractor,
    private val mapper: NotificationsBlockMapper
) : BaseFKPresenter<NotificationsBlockView>() {

    /**
     * Holds the latest loaded account data, which is null until the first emission and left
     * unchanged by a later error; only this presenter can write it.
     */
    var accountData: AccountDataDto? = null
        private set

    // ----------------------------------------------------------------------------------------------------------
    // Получаем данные для отображения
    // ----------------------------------------------------------------------------------------------------------
    fun getNotificationsData() {
        // Results are switched to the main thread before the view is touched, and since view is
        // nullable, callbacks do nothing to the UI when no view is attached.
        interactor
            .getNotificationsDataTest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.loadingNotificationsError()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    this@NotificationsBlockPresenter.accountData = it

                    view?.showNotifications(mapper.map(it))
                }
            )
    }
}
