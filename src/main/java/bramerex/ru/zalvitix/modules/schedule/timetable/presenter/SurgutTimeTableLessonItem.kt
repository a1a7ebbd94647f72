package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

/** A lesson row of the new design (component_timetable_v2). */
class SurgutTimeTableLessonItem(val data: TimeTableLessonData)
