/*
 * Holds the user's timetable filter choices in mutable fields, with one shared instance kept in
 * the companion object. setFilter clears this filter and then copies another filter's choices into
 * it. count totals the selected items, and isEmpty reports whether no choice is set.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

data class Filter(
        var dayPart: DayPart = DayPart.All,
        var dayParts: MutableSet<DayPart> = mutableSetOf(),
        var feeFree: FeeFree = FeeFree.All,
        var branchIds: MutableList<Int> = mutableListOf(),
        var branches: MutableList<Branch> = mutableListOf(),
        var lessonNames: MutableMap<Int, MutableList<String>> = mutableMapOf(),
        var name: String = "",
        var trainers: MutableList<TrainerData> = mutableListOf()
) {


    fun clear() {
        dayPart = DayPart.All
        dayParts.clear()
        feeFree = FeeFree.All
        branchIds.clear()
        branches.clear()
        name = ""
        trainers.clear()
    }

    /**
     * Reading gives this object, and assigning copies the value's contents through setFilter, so
     * the reference stays the same.
     */
    var filter: Filter get() = this; @JvmName("replaceFilter") set(value) = setFilter(value)

    fun setFilter(newFilter: Filter) {
        // Clearing first makes the addAll calls below replace the collections instead of appending
        // to them.
        clear()

        dayPart = newFilter.dayPart
        dayParts.addAll(newFilter.dayParts)
        feeFree = newFilter.feeFree
        branchIds.addAll(newFilter.branchIds)
        branches.addAll(newFilter.branches)
        name = newFilter.name
        trainers.addAll(newFilter.trainers)
    }

    /**
     * For example, two day parts, a paid or free choice, and one branch with lessonsCount 3 give 2
     * + 1 + 3 = 6.
     */
    val count: Int
        get() {
            var count = 0

            count += dayParts.size
            if (feeFree != FeeFree.All) {
                count++
            }

            branches.forEach {
                count += it.lessonsCount
            }

            count += trainers.size

            return count
        }

    val isEmpty: Boolean get() =
            dayPart == DayPart.All
                    && dayParts.isEmpty()
                    && feeFree == FeeFree.All
                    && lessonNames.isEmpty()
                    && branchIds.isEmpty()
                    && name.isEmpty()
                    && trainers.isEmpty()
                    && branches.isEmpty()

    companion object {
        // Callers that use instance all share and change this one object.
        @JvmField val instance = Filter()
        fun getInstance() = instance

        val FILTER_SHARED_PREFERENCE = "filter"
    }
}
