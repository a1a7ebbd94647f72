/*
 * A calendar strip of day cells paged by week in a ViewPager2, backed by a WeeksAdapter that holds
 * the selected week and day. The layout and extra controls depend on Settings.DESIGN: SURGUT
 * inflates the v2 layout, OLD sets up a "today" button, and other designs show the gym button. The
 * selection is exposed as one absolute day index, which is saved and restored across instance
 * state. A page-change callback keeps the month label in step with the visible week.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import kotlinx.android.synthetic.main.weeks_picker_view.view.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.util.MonthStandaloneNameFormatter

class WeeksPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A placeholder adapter so members work before configure(); its start and end are both the
     * construction time.
     */
    private var weeksAdapter: WeeksAdapter = WeeksAdapter(context, Date(), Date())

    /**
     * Inflation must come first, because the synthetic view references used below resolve against
     * the inflated children.
     */
    init {
        inflate()
        @Suppress("ConstantConditionIf")
        if (Settings.DESIGN == TypeDesign.OLD) {
            initTodayView()
        }
        initMonthName()
    }

    // Absolute day index: week offset plus the day within the selected week
    val selectedDay: Int
        get() = weeksAdapter.selectedWeek * 7 + weeksAdapter.selectedDay

    override fun onSaveInstanceState(): Parcelable = State(
        selectedDay,
        super.onSaveInstanceState()
    )

    override fun onRestoreInstanceState(state: Parcelable?) =
        if (state is State) {
            // The saved absolute index is replaced into the adapter and pager before the
            // superclass restores its own state.
            selectDay(state.dayNumber)
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }

    fun configure(currentDate: Date, endDate: Date) {
        // Replaces the adapter, so a listener set through setDayClickedListener beforehand stays
        // on the old adapter; call this first.
        weeksAdapter = WeeksAdapter(context, currentDate, endDate)
        weeksViewPager.adapter = weeksAdapter
    }

    fun selectDay(position: Int) {
        weeksAdapter.selectDay(position)
        // The pager is moved after the adapter has taken the index, so selectedWeek already holds
        // the week of the new day.
        weeksViewPager.currentItem = weeksAdapter.selectedWeek
        weeksAdapter.notifyDataSetChanged()
    }

    val daysCount: Int
        get() = weeksAdapter.daysCount

    fun setDayClickedListener(listener: WeekView.DayClickListener) {
        weeksAdapter.dateClickListener = listener
    }

    fun setChangeClubListener(listener: WeekView.ChangeClubListener) {
        if (Settings.DESIGN == TypeDesign.OLD) {
            // In the OLD design this replaces the select-today click handler set in initTodayView.
            today.setOnClickListener {
                listener.onClick()
            }
        } else {
            gym.visibility = View.VISIBLE
            gym.setOnClickListener {
                listener.onClick()
            }
        }
    }

    fun setGymName(name: String) {
        gym.text = name
    }

    private fun initMonthName() {
        weeksViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Uses the pager's current item, not the callback position, to pick the week whose
                // middle date names the month.
                val weekDate = weeksAdapter.getWeekMiddleDate(weeksViewPager.currentItem)
                month.text = MonthStandaloneNameFormatter.format(weekDate)
                        .toUpperCase()
            }
        })
    }

    fun selectToday() {
        weeksAdapter.selectToday()
        // Page 0 is shown together with the adapter's today selection, and the day listener is
        // then told about it, as a user tap would.
        weeksViewPager.currentItem = 0
        weeksAdapter.notifyDataSetChanged()
        weeksAdapter.dateClickListener?.onClick(weeksAdapter.selectedDay)
    }

    private fun initTodayView() {
        today.setTextColor(ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR)
        today.text = ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT
        today.setOnClickListener {
            selectToday()
        }
    }

    private fun inflate() {
        val inflater = LayoutInflater.from(context)
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.weeks_picker_view_v2, this)
        } else {
            inflater.inflate(R.layout.weeks_picker_view, this)
        }
    }
}
