package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

interface FilterInteractor {
    /** The filter being edited (a copy of the applied one, shared by the screens of the filter flow). */
    fun getFilterCopy(): Filter

    /** Loads the branches (tabs) of the selected club; answers with [FilterInteractorOutput.tabsReceived]. */
    fun requestFilterData()
}
