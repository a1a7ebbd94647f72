/*
 * Limits schedule reloads by remembering, in private shared preferences, when each date range of a
 * club was last loaded. Callers persist a timestamp after a load. After that, check returns false
 * only while less than a minute has passed. A missing, unreadable or future timestamp allows a
 * reload. Keys carry the marker, so clean-all can find them.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model

import android.content.Context
import java.text.ParseException
import java.util.Date
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.SimpleDateTimeFormatter
import bramerex.ru.zalvitix.util.getLastOfWeek
import bramerex.ru.zalvitix.util.getStartOfWeek

class ScheduleLoadingCondition(private val context: Context, private val clubId: Int) {
    companion object {
        const val STORAGE_NAME = "ScheduleLoadingCondition"
        const val LAST_LOADING_DATE_KEY = "LAST_LOADING_DATE_KEY"
    }

    fun check(startDate: Date, endDate: Date): Boolean {
        val lastScheduleLoadingDate = loadLastScheduleLoadingDate(startDate, endDate)

        if (lastScheduleLoadingDate == null) {
            return true
        } else {
            val now = Date()
            if (now.compareTo(lastScheduleLoadingDate) < 0) {
                // рассчетное время меньше -> было изменение
                // времени на устройстве
                return true
            }

            val diffInTime = now.time - lastScheduleLoadingDate.time
            // Integer division truncates: 59999 ms gives 0 minutes, so reloads stay blocked until
            // a full 60000 ms have passed.
            val diffInMinutes = diffInTime / (60L * 1000L)

            if (diffInMinutes < 1) {
                return false
            } else {
                return true
            }
        }
    }

    fun checkDay(now: Date): Boolean {
        // Matches only a timestamp that was persisted with exactly these week bounds.
        return check(getStartOfWeek(now), getLastOfWeek(now))
    }

    fun persistLastScheduleLoadingDate(startDate: Date, endDate: Date) {
        val sp = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        val edit = sp.edit()

        edit.putString(
                getKey(startDate, endDate), SimpleDateTimeFormatter.format(Date()))
        edit.apply()
    }

    private fun getKey(startDate: Date, endDate: Date): String {
        // For example, club 7 yields start, marker, "7", end, which keeps clubs and ranges in
        // separate entries.
        return DateFormatterJson.format(startDate) +
                LAST_LOADING_DATE_KEY + clubId + DateFormatterJson.format(endDate)
    }

    fun loadLastScheduleLoadingDate(startDate: Date, endDate: Date): Date? {
        val sp = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        val dateString = sp.getString(getKey(startDate, endDate), null)
        return try {
            // A missing entry reaches the parser as an empty string; only a ParseException is
            // turned into null.
            SimpleDateTimeFormatter.parse(dateString ?: "")
        } catch (e: ParseException) {
            null
        }
    }

    fun cleanAllLastScheduleLoadingDate() {
        val sp = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        val edit = sp.edit()
        // The marker is matched as a substring, so entries for every club and range are removed.
        sp.all.keys.forEach {
            if (it.contains(LAST_LOADING_DATE_KEY)) {
                edit.remove(it)
            }
        }
        edit.apply()
    }

    fun cleanLastScheduleLoadingDate(startDate: Date, endDate: Date) {
        val sp = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.remove(getKey(startDate, endDate))
        edit.apply()
    }
}
