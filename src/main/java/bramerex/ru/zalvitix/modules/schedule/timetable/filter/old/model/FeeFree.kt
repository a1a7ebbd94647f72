package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model

// Платные / бесплатные занятия в фильтре расписания
enum class FeeFree {
    All,
    Commercial,
    Free
}
