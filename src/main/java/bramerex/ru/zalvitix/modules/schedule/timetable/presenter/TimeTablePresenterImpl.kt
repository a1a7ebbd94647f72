/*
 * Presents the timetable screen. It turns a page day index into a week range, asks the interactor
 * to load each week once, and maps completion back to the week's first page day for the view.
 * currentlyLoadingDays is shared between requestLessons and the output callbacks. An entry is
 * added before each request and removed on success or error, so repeated requests for a week in
 * flight are ignored. The presenter also restores the saved filter and forwards navigation and
 * club name calls.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableView
import bramerex.ru.zalvitix.util.getStartOfWeek
import java.util.Calendar
import java.util.Date

class TimeTablePresenterImpl(
    view: TimeTableView,
    interactor: TimeTableInteractor,
    private val router: TimeTableRouter,
    private val gson: Gson,
    private val preferences: SharedPreferences
) : BasePresenter<TimeTableView, TimeTableInteractor>(view, interactor), TimeTablePresenter,
    TimeTableInteractorOutput {

    companion object {
        const val DAYS_IN_WEEK = 7
        const val MORNING_END_HOUR = "12"
        const val EVENING_START_HOUR = "18"
    }

    /**
     * Computed once at construction; page day 0 is the start of the current week.
     */
    private val start = getStartOfWeek(Date())

    /**
     * Start dates of the weeks being loaded, mapped to the page days of that week.
     */
    private val currentlyLoadingDays = mutableMapOf<Date, List<Int>>()

    override fun requestLessons(day: Int) {
        val calendar = Calendar.getInstance()

        calendar.time = start
        // Example: day 10 lands in the second week, so startWeekFromDate is the start of that week
        // and endWeekFromDate the start of the week after, which is exclusive.
        calendar.add(Calendar.DAY_OF_YEAR, day)

        val startWeekFromDate = getStartOfWeek(calendar.time)
        calendar.time = startWeekFromDate
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val endWeekFromDate = calendar.time

        if (currentlyLoadingDays[startWeekFromDate] != null) return

        // Rounds day down to a multiple of 7: day 10 gives d = 7 and page days 7..13.
        val d = day - day % DAYS_IN_WEEK

        currentlyLoadingDays[startWeekFromDate] = (d until d + DAYS_IN_WEEK).toList()

        interactor.requestLessons(startWeekFromDate, endWeekFromDate)
    }

    override fun filterClicked() {
        router.openFilter()
    }

    override fun initFilter() {
        val filterString = preferences.getString(Filter.FILTER_SHARED_PREFERENCE, "") ?: ""
        val lastFilter: Filter?
        try {
            // Gson returns null for the empty default string, so with no saved filter the current
            // one is kept.
            lastFilter = gson.fromJson(filterString, Filter::class.java)
            if (lastFilter != null) {
                Filter.instance.filter = lastFilter
            }
        } catch (e: JsonSyntaxException) {
            Log.w("TimeTablePresenterImpl", "InitFilter error")
            ErrorHandler().handle(e)
        }
    }

    // Interactor output

    override fun lessonsReceived(startDate: Date, endDate: Date) {
        // A missing entry falls back to page day 0.
        val list = currentlyLoadingDays[startDate] ?: listOf()
        view?.lessonsLoaded(list.firstOrNull() ?: 0)

        currentlyLoadingDays.remove(startDate)
    }

    override fun error(startDate: Date, endDate: Date) {
        currentlyLoadingDays.remove(startDate)
    }

    override fun selectClubClicked() {
        router.openSelectClub()
    }

    override fun clubName(): Single<String> {
        return interactor.clubName()
    }

}
