/*
 * Presenter contract: one call starts loading visit history into the view.
 */
package bramerex.ru.zalvitix.modules.history.visits.presenter

interface HistoryOfVisitsPresenter {
    fun requestVisitsHistory()
}
