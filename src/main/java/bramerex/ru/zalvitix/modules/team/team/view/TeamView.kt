/*
 * View contract of the team list screen, which receives the rows to show.
 */
package bramerex.ru.zalvitix.modules.team.team.view

import bramerex.ru.zalvitix.base.BaseView

interface TeamView : BaseView {

    fun showEmployees(items: List<Any>)
}
