package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

interface ScheduledLessonsMapper {

    /** The list rows: a header for each day, then its lessons in time order. */
    fun map(lessons: List<ScheduledLessonData>): List<Any>
}
