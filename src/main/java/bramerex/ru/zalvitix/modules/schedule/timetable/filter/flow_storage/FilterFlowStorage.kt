package bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

/** What the screens of the filter flow share: the applied [filter] and the copy being edited, [filterCopy]. */
interface FilterFlowStorage {
    var filter: Filter
    var filterCopy: Filter?
}
