/*
 * Screen contract: receive the department rows to display.
 */
package bramerex.ru.zalvitix.modules.team.departments.view

import bramerex.ru.zalvitix.base.BaseView

interface DepartmentsView : BaseView {

    fun showDepartments(items: List<Any>)
}
