package bramerex.ru.zalvitix.util

import bramerex.ru.zalvitix.base.BaseView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException

/**
 * Subscribes [onSuccess]; on an error the view's progress is hidden and it shows the network
 * error (no connection) or the common error message.
 */
fun <T> Observable<T>.subscribeWithDefaultError(onSuccess: (T) -> Unit, view: BaseView?): Disposable =
    subscribe({ onSuccess(it) }, { error ->
        FKLog.e("Rx", error.message, error)
        view?.hideProgressBar()
        if (error is IOException) view?.showNetworkError() else view?.showCommonErrorMessage()
    })
