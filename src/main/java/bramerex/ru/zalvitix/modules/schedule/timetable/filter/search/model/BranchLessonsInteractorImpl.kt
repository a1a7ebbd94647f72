/*
 * Gives the branch-lessons presenter the edited filter from the flow storage. It also looks up one
 * branch's lesson names across the next month of the stored timetable and returns them through the
 * interactor output, deduplicated and sorted.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.model

import java.util.Calendar
import java.util.Date
import java.util.TreeSet
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB

class BranchLessonsInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val flowStorage: FilterFlowStorage
) : BaseInteractor<BranchLessonsInteractorOutput>(timeTableDB.db), BranchLessonsInteractor {

    override fun getFilterCopy(): Filter = flowStorage.editableFilterCopy()

    override fun requestLessons(branchName: String) {
        // The branch is matched by exact tab name. If no tab matches, the output gets id 0 and an
        // empty set.
        val tab = timeTableDB.loadTabs().firstOrNull { it.name == branchName }
        // the period the timetable shows: from today for a month
        val start = Date()
        val end = Calendar.getInstance().apply { time = start; add(Calendar.MONTH, 1) }.time
        // A TreeSet drops repeated lesson names and keeps them in natural string order, e.g.
        // "Yoga" and "Box" twice become [Box, Yoga].
        val names = TreeSet<String>()
        if (tab != null) {
            timeTableDB.loadTimeTable(start, end).filter { it.tabId == tab.id }.mapTo(names) { it.name }
        }
        interactorOutput.lessonsReceived(tab?.id ?: 0, names)
    }
}
