/*
 * Wires the new filter screen. The interactor and the router share the fragment's flowStorage, so
 * every screen of the flow edits the same filter copy. The presenter gets the filter's shared
 * preferences and a Gson, and it is set as the interactor's output before the fragment receives
 * it. Nothing is built while the fragment has no context.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model.FilterInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.FilterPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.mapper.FilterUIMapperImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.router.FilterRouterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB

class FilterAssembler {

    fun assemble(view: FilterFragment) {
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor = FilterInteractorImpl(TimeTableDB(db), view.flowStorage)
            val router = FilterRouterImpl(view, view.flowStorage)
            val preferences = it.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            val presenter = FilterPresenterImpl(interactor, router, view, FilterUIMapperImpl(), preferences, Gson())
            // Without this call, requestFilterData would have no receiver for tabsReceived.
            interactor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }
}
