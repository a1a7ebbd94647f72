package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.zalvitix.ui.components.items.CheckBoxItem

interface BranchLessonsPresenter {
    fun requestData()

    /** A lesson's checkbox tapped: put it into or take it out of the branch in the filter. */
    fun lessonClicked(item: CheckBoxItem)
}
