/*
 * Drives one day page. It passes the date to the interactor, filters the returned lessons against
 * the filter the view supplies, and shows either the mapped rows or one of two empty messages.
 * Lesson taps go to the router, and a failed load shows the no-network message. A lesson is kept
 * only if it passes every criterion the filter sets: day part, paid or free, branch ids, branches
 * with their chosen lessons, per-branch lesson names, name text and trainer.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import java.util.Date
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableDayInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableDayInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableDayView

class TimeTableDayPresenterImpl(
    view: TimeTableDayView,
    private val router: TimeTableRouter,
    private val mapper: TimeTableDayMapper,
    interactor: TimeTableDayInteractor
) : BasePresenter<TimeTableDayView, TimeTableDayInteractor>(view, interactor),
    TimeTableDayPresenter, TimeTableDayInteractorOutput {

    override fun requestLessons(date: Date) {
        interactor.requestLessons(date)
    }

    override fun lessonClicked(lesson: TimeTableLessonData) {
        router.openLessonDescription(lesson)
    }

    // Interactor output

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // The view may be gone by the time the result arrives; then nothing is shown.
        val view = view ?: return
        val filter = view.filter
        val dayParts = filter.dayParts.toMutableSet()
        // The single dayPart setting joins the dayParts set unless it is All. For example,
        // dayParts {Morning} plus dayPart Evening keeps both morning and evening lessons.
        if (filter.dayPart != DayPart.All) dayParts.add(filter.dayPart)
        val filtered = lessons.filter { passes(it, filter, dayParts) }
        when {
            // The full list is checked first, so a day with no lessons is told apart from a day
            // whose lessons were all filtered out.
            lessons.isEmpty() -> view.showLessonsNotFoundError()
            filtered.isEmpty() -> view.showAllLessonsFilteredError()
            else -> view.showLessons(mapper.map(filtered))
        }
    }

    override fun lessonsNotReceived() {
        view?.showNoNetworkError()
    }

    private fun passes(lesson: TimeTableLessonData, filter: Filter, dayParts: Set<DayPart>): Boolean {
        // An empty set of day parts does not restrict.
        if (dayParts.isNotEmpty() && dayPartOf(lesson.startTime) !in dayParts) return false

        when (filter.feeFree) {
            FeeFree.Commercial -> if (!lesson.pay) return false
            FeeFree.Free -> if (lesson.pay) return false
            FeeFree.All -> Unit
        }

        if (filter.branchIds.isNotEmpty() && lesson.tabId !in filter.branchIds) return false
        // A lesson passes if some branch has its tab id and either has no chosen lessons (the
        // whole branch is kept) or lists the lesson's name.
        if (filter.branches.isNotEmpty() && filter.branches.none {
                it.id == lesson.tabId && (it.lessons.isEmpty() || lesson.name in it.lessons)
            }) return false
        // A tab missing from lessonNames, or mapped to an empty set, does not restrict.
        filter.lessonNames[lesson.tabId]?.let { names ->
            if (names.isNotEmpty() && lesson.name !in names) return false
        }

        // Case-insensitive substring match, e.g. "yo" keeps "Yoga".
        if (filter.name.isNotEmpty() && !lesson.name.contains(filter.name, ignoreCase = true)) return false
        // A lesson with no trainer matches only a filter trainer whose crmId is null.
        if (filter.trainers.isNotEmpty() && filter.trainers.none { it.crmId == lesson.trainer?.crmId }) return false
        return true
    }

    // Morning: before 12:00, day: 12:00–18:00, evening: from 18:00 (TimeTablePresenterImpl's bounds)
    private fun dayPartOf(startTime: String): DayPart {
        // The hour is the text before the first colon. Unparsable times count as hour 0, which is
        // morning. For example, "17:45" gives 17, which is Day.
        val hour = startTime.substringBefore(":").trim().toIntOrNull() ?: 0
        return when {
            hour < TimeTablePresenterImpl.MORNING_END_HOUR.toInt() -> DayPart.Morning
            hour < TimeTablePresenterImpl.EVENING_START_HOUR.toInt() -> DayPart.Day
            else -> DayPart.Evening
        }
    }
}
