// Stand-in for org.lighthousegames.logging (KmLogging, "logging-android"), which the registry does not serve.
// Only what the project calls: KmLogging.isLoggingDebug, logging(tag), KmLog.tagName, debug{}/d{}/debugApi.
// Messages go to java.util.logging (the JVM's own log), under the logger named by the tag.
package org.lighthousegames.logging

import java.util.logging.Level
import java.util.logging.Logger

object KmLogging {
    /** Whether debug messages are built and written: always, the app turns nothing off. */
    @JvmStatic
    val isLoggingDebug: Boolean = true
}

open class KmLog(tag: String) {
    val tagName: String = tag

    inline fun debug(msg: () -> Any?) {
        if (KmLogging.isLoggingDebug) debugApi(tagName, msg().toString())
    }

    inline fun d(msg: () -> Any?) = debug(msg)

    open fun debugApi(tag: String, msg: String) {
        Logger.getLogger(tag).log(Level.FINE, msg)
    }
}

/** A logger named after [tag]. */
fun logging(tag: String): KmLog = KmLog(tag)
