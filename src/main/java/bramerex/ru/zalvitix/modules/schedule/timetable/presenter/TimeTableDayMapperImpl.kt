/*
 * Turns a day's lessons into list rows, placing a divider after each lesson. The SURGUT design
 * uses Surgut lesson items with empty dividers; every other design uses old lesson items with full
 * dividers.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.ui.components.items.EmptyDividerItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem

class TimeTableDayMapperImpl : TimeTableDayMapper {

    private fun createTimeTableLessonItem(from: TimeTableLessonData) =
        if (Settings.DESIGN == TypeDesign.SURGUT) SurgutTimeTableLessonItem(from) else OldTimeTableLessonItem(from)

    private fun createDivider() = if (Settings.DESIGN == TypeDesign.SURGUT) EmptyDividerItem() else FullDividerItem()

    /**
     * The output is twice the input size and ends with a divider; empty input gives an empty list.
     */
    override fun map(from: List<TimeTableLessonData>): List<Any> {
        val result = mutableListOf<Any>()
        from.forEach {
            result.add(createTimeTableLessonItem(it))
            result.add(createDivider())
        }
        return result
    }
}
