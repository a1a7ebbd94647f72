package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.router

interface FilterRouter {
    /** Opens the choice of the lessons of [branch]. */
    fun openBranchLessons(branch: String)
}
