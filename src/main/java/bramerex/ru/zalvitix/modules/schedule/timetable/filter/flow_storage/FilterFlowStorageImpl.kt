package bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

/**
 * Хранилище данных для потока фильтров
 *
 * [filter] - основной фильтр
 * [filterCopy] - копия основного фильтра
 */
class FilterFlowStorageImpl(
        override var filter: Filter,
        override var filterCopy: Filter?
) : FilterFlowStorage
