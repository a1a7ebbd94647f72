/*
 * Holds a branch's id, name and mutable set of lesson names.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model

data class Branch(
        var id: Int,
        var name: String,
        var lessons: MutableSet<String> = mutableSetOf()
) {
    /**
     * Read live from the set, so duplicate names count once.
     */
    val lessonsCount: Int
        get() = lessons.size
}
