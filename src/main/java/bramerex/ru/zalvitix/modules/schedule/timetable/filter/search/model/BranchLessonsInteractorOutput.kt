/*
 * Receives a branch's id (0 when not found) and its lesson names.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.model

interface BranchLessonsInteractorOutput {
    fun lessonsReceived(branchId: Int, lessons: Set<String>)
}
