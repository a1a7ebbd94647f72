package bramerex.ru.zalvitix.modules.schedule.lesson_description

/** Texts of the lesson booking button and its states. */
object LessonDescriptionSettings {

    @JvmField var ENROLL_LESSON = "Записаться"
    @JvmField var ENROLL_LESSON_IF_MULTIACCOUNT = "Записать"
    @JvmField var NO_SLOTS_AVAILABLE = "Нет мест"
    @JvmField var NO_ENTRY = "Запись закрыта"
    @JvmField var NO_APPOINTMENT = "Запись недоступна"
    @JvmField var LESSON_FINISHED = "Занятие завершено"
    @JvmField var LESSON_APPLY_ERROR = "Не удалось записаться"
    /** error_code of lesson_available when the lesson is already over. */
    @JvmField var LESSONS_FINISHED_ERROR_CODE = 4
}
