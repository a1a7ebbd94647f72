/*
 * Turns the client's booked lessons into list rows. Lessons are grouped by their JSON-formatted
 * date, and the groups are ordered by that string key. Each day gets a month-name header, then its
 * lessons sorted by start time, with dividers between lessons and an empty space between days. A
 * lesson typed exactly "personal" becomes a personal item carrying the coach's contact fields; any
 * other type becomes a group item.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.PersonalLessonItem
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameFormatter

class ScheduledLessonsMapperImpl : ScheduledLessonsMapper {

    companion object {
        const val TYPE_PERSONAL = "personal"
    }

    /**
     * Example: A (day 2, 10:00), B (day 1, 18:00) and C (day 1, 09:00) give Header(day 1), C,
     * Divider, B, EmptySpace, Header(day 2), A, provided the day keys compare in date order. An
     * empty input gives an empty list.
     */
    override fun map(lessons: List<ScheduledLessonData>): List<Any> {
        val items = mutableListOf<Any>()
        // The key is a formatted string, so distinct date values that format alike share one
        // header, and toSortedMap compares the strings rather than the dates.
        lessons.groupBy { DateFormatterJson.format(it.date) }
            .toSortedMap()
            .values
            .forEach { day ->
                val dayLessons = day.sortedBy { it.startTime }
                // Items are empty only while the first day is added, so every header except the
                // first gets a space before it.
                if (items.isNotEmpty()) items.add(EmptySpaceItem())
                // groupBy never yields an empty group, so first() cannot throw; every lesson in
                // the group shares the key the header is built from.
                items.add(HeaderItem2(MonthNameFormatter.format(dayLessons.first().date)))
                // A divider goes only between two lessons of the same day, never before the first
                // or after the last.
                dayLessons.forEachIndexed { index, lesson ->
                    if (index > 0) items.add(FullDividerItem())
                    // The comparison is exact, so "Personal" or any other spelling falls to the
                    // group row.
                    items.add(if (lesson.type == TYPE_PERSONAL) personalItem(lesson) else groupItem(lesson))
                }
            }
        return items
    }

    /**
     * The personal row always shows its arrow, has an empty button text, and gets the
     * display-formatted date.
     */
    private fun personalItem(lesson: ScheduledLessonData) = PersonalLessonItem(
        userName = lesson.coach.name,
        userLastName = lesson.coach.lastName,
        userImage = lesson.coach.image,
        userCrmId = lesson.coach.crmId,
        lessonName = lesson.name,
        description = lesson.description,
        startTime = lesson.startTime,
        appointmentId = lesson.appointmentId,
        endTime = lesson.endTime,
        date = DateFormatter.format(lesson.date),
        color = lesson.color,
        place = lesson.place,
        phone = lesson.coach.phone,
        position = lesson.coach.position,
        arrowVisible = true,
        buttonText = "",
        isApproved = lesson.isApproved,
        type = lesson.type
    )

    /**
     * Unlike the personal row, the group row keeps the raw date next to its formatted form and
     * also carries availability.
     */
    private fun groupItem(lesson: ScheduledLessonData) = GroupLessonItem(
        lessonName = lesson.name,
        startTime = lesson.startTime,
        endTime = lesson.endTime,
        place = lesson.place,
        description = lesson.description,
        dateFormatted = DateFormatter.format(lesson.date),
        date = lesson.date,
        userName = lesson.coach.name,
        userLastName = lesson.coach.lastName,
        userCrmId = lesson.coach.crmId,
        userImage = lesson.coach.image,
        position = lesson.coach.position,
        color = lesson.color,
        availability = lesson.availability,
        appointmentId = lesson.appointmentId
    )
}
