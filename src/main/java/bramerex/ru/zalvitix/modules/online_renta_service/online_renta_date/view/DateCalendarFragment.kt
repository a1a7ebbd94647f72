/*
 * Shows a month calendar for choosing a day and passes the chosen day to the presenter as text.
 * The widget is styled, limited to a minimum date, given a month-only header and given a selection
 * listener. The presenter comes from the assembler through initPresenter, and the listener reads
 * it on each selection. The widget counts months from zero, so each conversion to LocalDate adds
 * one.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.DateCalendarAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.presenter.DateCalendarPresenter

class DateCalendarFragment : BaseFragment<DateCalendarPresenter>(), DateCalendarView {

    override fun getLayoutResource(): Int = R.layout.date_calendar_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        requireView().findViewById<MaterialCalendarView>(R.id.dateCalendar).apply {
            setWeekDayTextAppearance(R.style.CalendarWeekTextAppearance)
            setDateTextAppearance(R.style.CalendarDayTextAppearance)
            setHeaderTextAppearance(R.style.CalendarHeaderTextAppearance)
            setLeftArrowMask(ContextCompat.getDrawable(context, R.drawable.ic_arrow_calendar_start))
            setRightArrowMask(ContextCompat.getDrawable(context, R.drawable.ic_arrow_calendar_end))
            // The month argument is zero-based like the rest of the widget, so 0 is January and
            // days before this one cannot be picked.
            state()
                .edit()
                .setMinimumDate(CalendarDay.from(2022, 0, 1))
                .commit()
        }
        // Calendar header shows only the month name
        val format = formatter@{ day: CalendarDay ->
            val date = LocalDate.of(day.year, day.month + 1, day.day)
            // "MMMM" gives the full month name in the device's default locale, with no year or
            // day.
            val dtf = DateTimeFormatter.ofPattern("MMMM")
            return@formatter date.format(dtf)
        }

        // The header runs each displayed month through the formatter above.
        requireView().findViewById<MaterialCalendarView>(R.id.dateCalendar).setTitleFormatter { day: CalendarDay ->
            format(day)
        }
        // The callback fires on each selection change, including when selected is false, and the
        // presenter gets the day either way.
        requireView().findViewById<MaterialCalendarView>(R.id.dateCalendar).setOnDateChangedListener { widget, date, selected ->
            val localDate = LocalDate.of(date.year, date.month + 1, date.day)
            // For example, day 5 with widget month 2 becomes LocalDate month 3, which formats as
            // "05.03." followed by the four-digit year.
            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            val dateFormatterString: String = localDate.format(formatter)
            presenter.dateClicked(dateFormatterString)
        }
    }

    override fun initPresenter() {
        // A new assembler is built on each call and sets this fragment's presenter.
        DateCalendarAssembler().assemble(this)
    }
}
