package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates
import bramerex.ru.zalvitix.util.getStartOfWeek

/**
 * The pages of the week strip: from the week of [startDate] to the week of [endDate]. Days are counted from the
 * first week's Monday (day 0), as the timetable's day pages are.
 */
class WeeksAdapter(
    private val context: Context,
    private val startDate: Date,
    endDate: Date
) : RecyclerView.Adapter<WeeksAdapter.WeekHolder>() {

    class WeekHolder(val weekView: WeekView) : RecyclerView.ViewHolder(weekView)

    private val firstMonday = getStartOfWeek(startDate)

    private val weeksCount: Int =
        (getDiffDaysBetweenTwoDates(firstMonday, endDate) / DAYS_IN_WEEK).toInt().coerceAtLeast(0) + 1

    var selectedWeek = 0
        private set

    /** The selected day within [selectedWeek] (0 = Monday). */
    var selectedDay = 0
        private set

    var dateClickListener: WeekView.DayClickListener? = null

    val daysCount: Int
        get() = weeksCount * DAYS_IN_WEEK

    init {
        selectToday()
    }

    /** Selects the day [position] counted from the first Monday. */
    fun selectDay(position: Int) {
        val day = position.coerceIn(0, daysCount - 1)
        selectedWeek = day / DAYS_IN_WEEK
        selectedDay = day % DAYS_IN_WEEK
    }

    /** Selects the start date's day (today on the timetable). */
    fun selectToday() {
        selectDay(getDiffDaysBetweenTwoDates(firstMonday, startDate).toInt())
    }

    /** Thursday of the week [week]: the date whose month names the week. */
    fun getWeekMiddleDate(week: Int): Date = getDate(week * DAYS_IN_WEEK + MIDDLE_OF_WEEK, startDate)

    override fun getItemCount(): Int = weeksCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder =
        WeekHolder(WeekView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

    override fun onBindViewHolder(holder: WeekHolder, position: Int) {
        holder.weekView.bind(
            position,
            getDate(position * DAYS_IN_WEEK, startDate),
            if (position == selectedWeek) selectedDay else -1,
            object : WeekView.DayClickListener {
                override fun onClick(day: Int) {
                    selectDay(day)
                    notifyDataSetChanged()
                    dateClickListener?.onClick(day)
                }
            }
        )
    }

    companion object {
        const val DAYS_IN_WEEK = 7
        private const val MIDDLE_OF_WEEK = 3

        /** The date of the day [position] counted from the Monday of [date]'s week. */
        fun getDate(position: Int, date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = getStartOfWeek(date)
            calendar.add(Calendar.DAY_OF_YEAR, position)
            return calendar.time
        }
    }
}
