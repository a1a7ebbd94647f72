/*
 * Forwards debug and error messages to the Android log, writing "null" for a missing message.
 */
package bramerex.ru.zalvitix.util

import android.util.Log

/** The app's log. */
object FKLog {
    fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "null")
    }

    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message ?: "null", throwable)
    }
}
