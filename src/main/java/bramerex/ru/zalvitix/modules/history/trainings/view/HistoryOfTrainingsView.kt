/*
 * View that receives the prepared history rows of mixed item types.
 */
package bramerex.ru.zalvitix.modules.history.trainings.view

import bramerex.ru.zalvitix.base.BaseView

interface HistoryOfTrainingsView : BaseView {
    fun showHistory(data: List<Any>)
}
