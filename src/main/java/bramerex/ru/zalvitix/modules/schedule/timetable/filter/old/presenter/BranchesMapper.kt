package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

interface BranchesMapper {
    /** The branch checklist: "Все" first, then [from], checked where their id is in [selectedBranchesIds]. */
    fun map(from: List<TabData>, selectedBranchesIds: List<Int>): List<Any>
}
