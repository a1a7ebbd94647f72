package bramerex.ru.zalvitix.modules.schedule.timetable.router

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * Навигация для модуля TimeTable
 */
interface TimeTableRouter {

    /**
     * Перейти на экран с фильтрами расписания
     */
    fun openFilter()

    /**
     * Перейти на экран с детальнысм описанием урока
     *
     * @param data данные об уроке
     */
    fun openLessonDescription(data: TimeTableLessonData)

    /**
     * Перейти на экран выбора клуба
     */
    fun openSelectClub()

}
