/*
 * Marks one calendar day, the last day of a selection, with its own selection drawable in a
 * MaterialCalendarView.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.view

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.zalvitix.R

class LastDayDecorator(private val context: Context) : DayViewDecorator {
    private val list = HashSet<CalendarDay>()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return list.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(context.resources.getDrawable(R.drawable.calendar_last_day_selector, null))
    }

    fun addLast(last: CalendarDay) {
        // Clearing first means at most one day is marked, and each call replaces the earlier day.
        list.clear()
        list.add(last)
    }
}
