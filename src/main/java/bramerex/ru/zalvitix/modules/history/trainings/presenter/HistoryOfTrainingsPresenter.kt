/*
 * Declares the one action a view uses to ask for history.
 */
package bramerex.ru.zalvitix.modules.history.trainings.presenter

interface HistoryOfTrainingsPresenter {
    fun requestHistory()
}
