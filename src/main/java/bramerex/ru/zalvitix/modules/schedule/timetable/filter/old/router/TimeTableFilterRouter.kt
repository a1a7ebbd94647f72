package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.router

/** Navigation of the old-design timetable filter (it only goes back, through its view). */
interface TimeTableFilterRouter
