package bramerex.ru.zalvitix.util

import java.util.Calendar
import java.util.TimeZone

interface IChatTimeFormatter {

    /**
     * Formatting the timestamp.
     *
     * @param createdAt created at
     * @return displayed timestamp on screen
     */
    fun format(createdAt: Calendar): String

    /**
     * Formatting the timestamp in the formatter's current time zone.
     */
    class LocaleTimeFormatter : IChatTimeFormatter {

        override fun format(createdAt: Calendar): String {

            val formatted = TimeFormatter.format(createdAt.time)

            return formatted
        }
    }

    /**
     * Formatting the timestamp with GMT date and time.
     */
    class GmtTimeFormatter : IChatTimeFormatter {

        override fun format(createdAt: Calendar): String {

            with(TimeFormatter) {

                this.timeZone = TimeZone.getTimeZone("GMT")

                val formatted = this.format(createdAt.time)

                return formatted
            }

        }
    }
}
