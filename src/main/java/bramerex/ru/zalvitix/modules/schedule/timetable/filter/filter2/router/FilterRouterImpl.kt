/*
 * Opens the branch-lessons screen and passes it the same flow storage, so both screens edit one
 * filter copy.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.search.view.BranchLessonsFragment

class FilterRouterImpl(
    private val fragment: BaseView,
    private val flowStorage: FilterFlowStorage
) : FilterRouter {

    override fun openBranchLessons(branch: String) {
        fragment.fragmentNavigator.changeFragment(BranchLessonsFragment.newInstance(branch, flowStorage))
    }
}
