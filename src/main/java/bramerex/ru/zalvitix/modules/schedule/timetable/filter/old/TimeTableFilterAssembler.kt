/*
 * Wires the old filter screen. An interactor over TimeTableDB, a router around the fragment, the
 * filter's shared preferences and a Gson go into the presenter, which is then set on the fragment.
 * Nothing is built while the fragment has no context.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter.BranchesMapperImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.router.TimeTableFilterRouterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view.TimeTableFilterFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB

class TimeTableFilterAssembler {

    fun assemble(view: TimeTableFilterFragment) {
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor = TimeTableFilterInteractorImpl(TimeTableDB(db))
            val router = TimeTableFilterRouterImpl(view)
            // Uses the same preferences file name as the new filter,
            // Filter.FILTER_SHARED_PREFERENCE, in private mode.
            val preferences = it.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            val presenter = TimeTableFilterPresenterImpl(router, view, interactor, BranchesMapperImpl(), preferences, Gson())
            view.setPresenter(presenter)
        }
    }
}
