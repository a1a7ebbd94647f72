/*
 * View that receives the prepared visit history rows.
 */
package bramerex.ru.zalvitix.modules.history.visits.view

import bramerex.ru.zalvitix.base.BaseView

interface HistoryOfVisitsView : BaseView {
    fun showVisitsHistory(data: List<Any>)
}
