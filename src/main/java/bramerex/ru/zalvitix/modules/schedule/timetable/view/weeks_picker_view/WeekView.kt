package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.widget.LinearLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates

/** One week of the week strip: seven day cells (weekday and day number); the selected day is highlighted. */
class WeekView(context: Context) : LinearLayout(context) {

    interface DayClickListener {
        /** [day]: the day's index counted from the first shown week's Monday. */
        fun onClick(day: Int)
    }

    interface ChangeClubListener {
        fun onClick()
    }

    private val weekDayFormat = SimpleDateFormat("EE", Locale("ru", "RU"))
    private val items = List(WeeksAdapter.DAYS_IN_WEEK) { WeeksPickerViewItem(context) }

    init {
        orientation = HORIZONTAL
        items.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /**
     * Shows the week starting at [weekStart] (the week number [week] of the strip), with the day [selectedDay]
     * of the week highlighted (-1: none); a tap on a day is reported to [listener].
     */
    fun bind(week: Int, weekStart: Date, selectedDay: Int, listener: DayClickListener?) {
        val calendar = Calendar.getInstance()
        calendar.time = weekStart
        items.forEachIndexed { index, item ->
            item.setTopText(weekDayFormat.format(calendar.time))
            item.setBottomText(calendar.get(Calendar.DAY_OF_MONTH).toString())
            if (index == selectedDay) {
                item.setBackgroundColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR)
                item.setTextColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
            } else {
                item.setBackgroundColor(0)
                item.setTextColor(ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR.takeIf { getDiffDaysBetweenTwoDates(calendar.time) == 0L }
                    ?: DEFAULT_TEXT_COLOR)
            }
            item.setOnClickListener { listener?.onClick(week * WeeksAdapter.DAYS_IN_WEEK + index) }
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    companion object {
        private const val DEFAULT_TEXT_COLOR = 0xFF000000.toInt()
    }
}
