/*
 * Turns a set of lesson names into check-box rows for one branch of a filter. Each row is followed
 * by a 16-unit spacer, and one more spacer sits at the top. A box is checked when that branch
 * already holds the lesson.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Branch
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.ui.components.items.CheckBoxItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem

class BranchNamesMapperImpl: BranchNamesMapper {
    override fun map(lessons: Set<String>,
            filter: Filter,
            branchName: String): MutableList<Any> {
        val result = mutableListOf<Any>()
        result.add(EmptySpaceItem(16))
        // The first branch with a matching name wins; with no match, every box stays unchecked.
        val selectedBranch: Branch? = filter.branches.firstOrNull { it.name == branchName }
        lessons.forEach {
            val checked = selectedBranch?.lessons?.contains(it) ?: false
            result.add(CheckBoxItem(text = it, checked = checked))
            result.add(EmptySpaceItem(16))
        }
        return result
    }
}
