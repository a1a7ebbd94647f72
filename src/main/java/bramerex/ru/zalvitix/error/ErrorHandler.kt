package bramerex.ru.zalvitix.error

import android.util.Log
import io.sentry.Sentry

/** Where the app's non-fatal errors end up: logged, and throwables reported to Sentry (initialised in ZalviTixApp). */
class ErrorHandler {

    fun handle(message: String?) {
        Log.e(TAG, message ?: "unknown error")
    }

    fun handle(throwable: Throwable?) {
        throwable ?: return handle(null as String?)
        Log.e(TAG, throwable.localizedMessage ?: throwable.javaClass.name, throwable)
        Sentry.captureException(throwable)
    }

    companion object {
        const val TAG = "ErrorHandler"
    }
}
