/*
 * Presents one branch's lessons as checkboxes. It asks the interactor for the names and keeps the
 * branch id and names that come back. A tap toggles that lesson in the filter's entry for this
 * branch. After each change it maps the names and the current filter through the mapper and shows
 * the rows.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Branch
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.model.BranchLessonsInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.model.BranchLessonsInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.view.BranchLessonsView
import bramerex.ru.zalvitix.ui.components.items.CheckBoxItem

class BranchLessonsPresenterImpl(
    view: BranchLessonsView,
    interactor: BranchLessonsInteractor,
    private val mapper: BranchNamesMapper,
    private val branchName: String
) : BasePresenter<BranchLessonsView, BranchLessonsInteractor>(view, interactor),
    BranchLessonsPresenter, BranchLessonsInteractorOutput {

    private var branchId = 0
    private var lessons: Set<String> = setOf()

    override fun requestData() = interactor.requestLessons(branchName)

    override fun lessonsReceived(branchId: Int, lessons: Set<String>) {
        this.branchId = branchId
        this.lessons = lessons
        updateView()
    }

    override fun lessonClicked(item: CheckBoxItem) {
        val filter = interactor.getFilterCopy()
        // On the first tap the branch entry is created with the id from the last lessonsReceived.
        // If no result has arrived yet, that id is 0.
        val branch = filter.branches.firstOrNull { it.name == branchName }
            ?: Branch(branchId, branchName).also { filter.branches.add(it) }
        // remove returns false when the name is absent, so a tap adds an unchecked lesson and
        // removes a checked one. A branch left with no lessons is taken out of the filter.
        if (!branch.lessons.remove(item.text)) branch.lessons.add(item.text)
        if (branch.lessons.isEmpty()) filter.branches.remove(branch)
        updateView()
    }

    private fun updateView() {
        view?.showLessons(mapper.map(lessons, interactor.getFilterCopy(), branchName))
    }
}
