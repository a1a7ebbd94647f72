package bramerex.ru.zalvitix.util

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

private const val RX_TAG = "Rx"

/** Subscribes [onNext]; an error is only logged. */
fun <T> Observable<T>.subscribeWithErrorLogConsumer(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { FKLog.e(RX_TAG, it.message, it) })
