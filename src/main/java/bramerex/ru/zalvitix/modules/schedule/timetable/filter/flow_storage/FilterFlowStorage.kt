package bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

/** What the screens of the filter flow share: the applied [filter] and the copy being edited, [filterCopy]. */
interface FilterFlowStorage {
    var filter: Filter
    var filterCopy: Filter?

    /** [filterCopy], made from [filter] on first use: edited without touching it (the branches' lesson sets are copied too). */
    fun editableFilterCopy(): Filter = filterCopy ?: filter.let { source ->
        Filter().apply {
            setFilter(source)
            branches.clear()
            source.branches.mapTo(branches) { it.copy(lessons = it.lessons.toMutableSet()) }
        }
    }.also { filterCopy = it }
}
