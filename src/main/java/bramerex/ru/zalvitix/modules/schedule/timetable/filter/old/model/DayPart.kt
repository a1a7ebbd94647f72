package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model

/** Part of the day a lesson starts in (before 12:00, 12:00–18:00, from 18:00); All = no restriction. */
enum class DayPart {
    All, Morning, Day, Evening
}
