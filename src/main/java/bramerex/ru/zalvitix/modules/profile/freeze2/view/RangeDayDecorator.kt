/*
 * Applies the range selection drawable to the days strictly inside a selected list, so the first
 * and last entries get no drawable from this decorator.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.view

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.zalvitix.R

class RangeDayDecorator(private val context: Context) : DayViewDecorator {
    private val list = HashSet<CalendarDay>()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return list.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(context.resources.getDrawable(R.drawable.calendar_selected_days_selector, null))
    }

    fun addSelectedDays(dates: List<CalendarDay>) {
        // Earlier selections are dropped, so only the latest list is decorated.
        list.clear()
        dates.forEachIndexed { index, date ->
            if (index != 0 && index != dates.size - 1) {
                list.add(date)
            }
        }
    }
}
