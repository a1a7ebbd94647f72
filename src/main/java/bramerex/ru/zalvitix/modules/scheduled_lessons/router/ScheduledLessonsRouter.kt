/*
 * Declares navigation to a chat and to two lesson description views, each taking its own data
 * type.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.router

import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface ScheduledLessonsRouter {

    /**
     * The room id is an Int, unlike the String crmId passed to the presenter's chatClicked.
     */
    fun openChat(roomId: Int, name: String)

    fun openLessonDescription(lessonData: TimeTableLessonData)

    fun openPersonalLessonDescription(lessonData: PersonalLessonDescriptionData)
}
