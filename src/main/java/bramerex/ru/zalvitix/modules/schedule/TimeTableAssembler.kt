/*
 * Builds the timetable screens, one for the full timetable and one for a single day. Each method
 * pulls the database from the app components and reads the selected club's id. It then wraps the
 * database in TimeTableDB, builds interactor, router and presenter, and links them in both
 * directions. It finishes by handing the presenter to the fragment.
 */
package bramerex.ru.zalvitix.modules.schedule

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableDTOToModelMapper
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableDayInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTableDayMapperImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTableDayPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTablePresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.router.TimeTableRouterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableDayFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableFragment

class TimeTableAssembler {

    fun assemble(view: TimeTableFragment) {
        // If the fragment has no context yet, nothing is built and the fragment gets no presenter.
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            // The selected club is read once here, so changing it later takes a new assemble call
            // to reach the loading condition.
            val clubId = db.selectedClub.club.id
            val timeTableDb = TimeTableDB(db)
            val dto = TimeTableDTOToModelMapper()
            val loadingCondition = ScheduleLoadingCondition(it, clubId)
            val interactor = TimeTableInteractorImpl(timeTableDb, dto, loadingCondition)
            val router = TimeTableRouterImpl(view)
            val gson = Gson()
            // Filter settings live in a private shared preferences file, and the presenter decodes
            // them with gson.
            val sharedPreferences = it.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            val presenter = TimeTablePresenterImpl(view, interactor, router, gson, sharedPreferences)
            // Interactor and presenter depend on each other, so the output link can only be set
            // after the presenter exists.
            interactor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }

    /**
     * The single-day variant uses a day interactor and a presenter-side mapper, with no DTO
     * mapper, gson or shared preferences.
     */
    fun assembleDay(view: TimeTableDayFragment) {
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val timeTableDb = TimeTableDB(db)
            val loadingCondition = ScheduleLoadingCondition(view.requireContext(), db.selectedClub.club.id)
            val interactor = TimeTableDayInteractorImpl(timeTableDb, loadingCondition)
            val router = TimeTableRouterImpl(view)
            val mapper = TimeTableDayMapperImpl()
            val presenter = TimeTableDayPresenterImpl(view, router, mapper, interactor)
            interactor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }

}
