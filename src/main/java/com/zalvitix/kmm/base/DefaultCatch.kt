package com.zalvitix.kmm.base

import com.zalvitix.kmm.network.GlobalAlertException
import com.zalvitix.kmm.network.NetworkException
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

/**
 * Ends the flow quietly on a failure and tells the user on [view], on the UI thread:
 * no connection -> the network error dialog; an alert from the backend -> its message; anything else -> the common error.
 */
fun <T> Flow<T>.defaultCatch(view: BaseFKView?): Flow<T> = catch { e ->
    if (e is CancellationException) throw e
    withContext(uiDispatcher) {
        when (e) {
            is NetworkException -> view?.showDefaultNetworkErrorDialog()
            is GlobalAlertException -> view?.showFKDialog(message = e.errorMessage)
            else -> view?.showDefaultErrorDialog()
        }
    }
}
