package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

/** A lesson row of the old design (component_timetable). */
class OldTimeTableLessonItem(val data: TimeTableLessonData)
