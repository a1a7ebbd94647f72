/*
 * Filter-flow interactor that hands out the storage's shared editable copy. It loads tab rows from
 * the timetable database, mapping each one to TabData by id and name.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

class FilterInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val flowStorage: FilterFlowStorage
) : BaseInteractor<FilterInteractorOutput>(timeTableDB.db), FilterInteractor {

    override fun getFilterCopy(): Filter = flowStorage.editableFilterCopy()

    override fun requestFilterData() {
        // Runs synchronously on the calling thread and reports through interactorOutput, which the
        // assembler sets with setOutput.
        interactorOutput.tabsReceived(timeTableDB.loadTabs().map { TabData(it.id, it.name) })
    }
}
