/*
 * Routes from the departments list to the team screen for a chosen department by swapping in a
 * TeamFragment through the view's fragment navigator.
 */
package bramerex.ru.zalvitix.modules.team.departments.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.team.team.view.TeamFragment

class DepartmentsRouterImpl(val fragment: BaseView) : DepartmentsRouter {
    override fun openDepartmentTeam(department: String) {
        val teamFragment = TeamFragment.newInstance(department)
        fragment.getFragmentNavigator().changeFragment(teamFragment)
    }
}
