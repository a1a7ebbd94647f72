package bramerex.ru.zalvitix.modules.profile.freeze2.view

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.TitleFormatter

/** The calendar's month title from the given month names (January first) and the year: "Март 2026". */
class MonthArrayTitleFormatter(private val monthLabels: Array<CharSequence>) : TitleFormatter {

    override fun format(day: CalendarDay): CharSequence = "${monthLabels[day.month]} ${day.year}"
}
