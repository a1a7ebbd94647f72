package bramerex.ru.zalvitix.util

import android.content.Intent
import android.provider.CalendarContract
import kotlinx.datetime.LocalDateTime
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The Calendar uses the device's default time zone and locale.
 */
fun Date.getCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/** A date older than any real one (for values that could not be read). */
fun getSomeOldDate(): Date = Date(0)

/**
 * Calendar.MONTH counts from 0 (January is 0), while LocalDateTime counts months 1-12, hence the
 * +1.
 */
fun getCurrentLocalDateTime(): LocalDateTime {
    val c = Calendar.getInstance()
    return LocalDateTime(
        c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
        c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)
    )
}

private fun Calendar.toStartOfDay(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Monday 00:00 of the date's week (weeks start on Monday). */
fun getStartOfWeek(date: Date): Date {
    val c = date.getCalendar().toStartOfDay()
    // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. A Wednesday (4) gives a shift of 2, so the
    // date moves back two days to Monday.
    val shift = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 // Monday 0 ... Sunday 6
    c.add(Calendar.DAY_OF_MONTH, -shift)
    return c.time
}

/** Sunday 23:59:59.999 of the date's week. */
fun getLastOfWeek(date: Date): Date {
    val c = getStartOfWeek(date).getCalendar()
    // Adding calendar days keeps 00:00 across a daylight-saving change, where adding 7 × 24 h
    // would not. Subtracting 1 ms then lands on Sunday 23:59:59.999.
    c.add(Calendar.DAY_OF_MONTH, 7)
    c.add(Calendar.MILLISECOND, -1)
    return c.time
}

/** Calendar days from [startDate]'s day to [endDate]'s day (negative if the end is earlier). */
fun getDiffDaysBetweenTwoDates(startDate: Date, endDate: Date): Long {
    val start = startDate.getCalendar().toStartOfDay()
    val end = endDate.getCalendar().toStartOfDay()
    // rounding absorbs a daylight-saving hour
    return Math.round((end.timeInMillis - start.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble())
}

/** Calendar days from today to [date]. */
fun getDiffDaysBetweenTwoDates(date: Date): Long = getDiffDaysBetweenTwoDates(Date(), date)

/**
 * Minutes from [startTime] to [endTime] ("HH:mm") on the day [date] ("yyyy-MM-dd");
 * null if a value can't be read.
 */
fun getDiffMinutesBetweenTwoDates(date: String, startTime: String, endTime: String): Long? {
    return try {
        // An unreadable value throws and is caught, giving null. The end is not moved past
        // midnight, so "22:00" to "01:00" gives -1260.
        val start = SimpleDateTimeMinutesFormatter.parse("$date $startTime") ?: return null
        val end = SimpleDateTimeMinutesFormatter.parse("$date $endTime") ?: return null
        TimeUnit.MILLISECONDS.toMinutes(end.time - start.time)
    } catch (e: Exception) {
        null
    }
}

/** Re-writes [date] from the format [from] into the format [to]; "" if it can't be read. */
fun changeDateFormat(date: String, from: DateFormat, to: DateFormat): String {
    return try {
        from.parse(date)?.let { to.format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}

/**
 * The extension and the top-level function would compile to the same JVM signature (String,
 * DateFormat, DateFormat), so one needs another JVM name.
 */
@JvmName("changeDateFormatOf")
fun String.changeDateFormat(from: DateFormat, to: DateFormat): String = changeDateFormat(this, from, to)

/**
 * The time [time] ("HH:mm") plus [duration] units of [timeForm]: hours when the unit word starts
 * with "ч" ("час", "ЧАСА"...), else minutes. Gives "HH:mm".
 */
fun plusTime(time: String, timeForm: String, duration: Long): String {
    val c = Calendar.getInstance()
    // The parsed time lies on 1 January 1970, and only its hour and minute are written back.
    // Passing midnight wraps, so 23:30 plus 1 час gives 00:30.
    c.time = TimeFormatter.parse(time) ?: return time
    // Any unit word not starting with "ч", "мин" for example, counts as minutes.
    val minutes = if (timeForm.trim().startsWith("ч", ignoreCase = true)) duration * 60 else duration
    c.add(Calendar.MINUTE, minutes.toInt())
    return TimeFormatter.format(c.time)
}

/** Russian word for a number of days: 1 день, 2 дня, 5 дней, 11 дней, 21 день. */
fun Long.getDaysUnit(): String {
    val n = Math.abs(this)
    return when {
        // 11-14 must be checked before the last digit, or 11 would get "день" and 12 "дня". For
        // example, 112 gives "дней" and 122 gives "дня".
        n % 100 in 11..14 -> "дней"
        n % 10 == 1L -> "день"
        n % 10 in 2..4 -> "дня"
        else -> "дней"
    }
}

object CalendarManager {
    /**
     * An intent that opens the calendar to add the event [title] on [date] from [startTime] to [endTime]
     * ("HH:mm").
     */
    fun createEvent(title: String, date: Date, startTime: String, endTime: String): Intent {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
        // A time that cannot be read leaves that extra off the intent.
        timeOnDate(date, startTime)?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
        timeOnDate(date, endTime)?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        return intent
    }

    private fun timeOnDate(date: Date, time: String): Long? {
        val parsed = try { TimeFormatter.parse(time) } catch (e: Exception) { null } ?: return null
        val t = parsed.getCalendar()
        val c = date.getCalendar()
        c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY))
        c.set(Calendar.MINUTE, t.get(Calendar.MINUTE))
        // Only the hour and minute come from [time]. The date's own time is replaced, and seconds
        // are zeroed so the event starts on the minute.
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
