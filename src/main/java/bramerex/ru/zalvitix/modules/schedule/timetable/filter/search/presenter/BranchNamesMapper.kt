package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

interface BranchNamesMapper {
    /** A checkbox per lesson name of [branchName], checked where [filter] has it. */
    fun map(lessons: Set<String>, filter: Filter, branchName: String): MutableList<Any>
}
