/*
 * Wires the branch-lessons screen. It builds an interactor over the app DB and the fragment's
 * filter flow storage, then builds a presenter with the fragment's branch name and gives it to the
 * fragment.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.search

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.model.BranchLessonsInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter.BranchLessonsPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.presenter.BranchNamesMapperImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.view.BranchLessonsFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB

class BranchLessonsAssembler {

    fun assemble(view: BranchLessonsFragment) {
        // Without a context nothing is wired. The interactor takes flowStorage as it is at this
        // moment, so it must already be set.
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor = BranchLessonsInteractorImpl(TimeTableDB(db), view.flowStorage)
            val presenter = BranchLessonsPresenterImpl(view, interactor, BranchNamesMapperImpl(), view.branchName)
            view.setPresenter(presenter)
        }
    }
}
