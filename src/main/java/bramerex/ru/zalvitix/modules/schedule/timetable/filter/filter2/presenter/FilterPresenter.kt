package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter

interface FilterPresenter {
    /** A part of the day chip: 0 morning, 1 day, 2 evening. */
    fun timeClicked(index: Int)

    /** A cost chip: 0 paid, 1 free, 2 all. */
    fun costClicked(index: Int)

    fun applyClicked()

    fun resetClicked()

    fun requestData()

    /** The "+" of a branch: choose its lessons. */
    fun branchClicked(branch: String)

    /** A chosen lesson of a branch tapped: take it out of the filter. */
    fun branchLessonClicked(group: String, title: String)

    fun hasFilter(): Boolean
}
