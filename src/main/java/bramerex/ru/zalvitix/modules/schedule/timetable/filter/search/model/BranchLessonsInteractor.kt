package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.model

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

interface BranchLessonsInteractor {
    /** The filter being edited in the filter flow. */
    fun getFilterCopy(): Filter

    /** The names of the lessons of branch [branchName] in the stored timetable of the selected club. */
    fun requestLessons(branchName: String)
}
