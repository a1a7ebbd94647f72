/*
 * Supplies the chat view's time label. The Calendar passed in is ignored, and the label is cut
 * from the current moment as formatted by SimpleDateTimeMinutesFormatter.
 */
package bramerex.ru.zalvitix.util

import com.github.bassaer.chatmessageview.util.ITimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

interface MessageTimeFormatter : ITimeFormatter {

    /**
     * Formatting the current time (characters 11-16 of the formatted date);
     * the message timestamp is ignored.
     */
    class MessageTimeFormatterImpl : MessageTimeFormatter {

        override fun getFormattedTimeText(createdAt: Calendar): String {

            return format()
        }

        private fun format(): String {

            val formattedGMT = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())

            val todayString = SimpleDateTimeMinutesFormatter.format(formattedGMT.time)

            // This takes indexes 11 through 15, five characters. The formatted string must be at
            // least 16 characters long, or substring throws.
            val today = todayString.substring(11, 16)

            return today
        }
    }
}
