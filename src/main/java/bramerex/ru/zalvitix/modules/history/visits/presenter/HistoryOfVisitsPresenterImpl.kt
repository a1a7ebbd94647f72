/*
 * Loads visit history for a HistoryOfVisitsView. It shows progress, gets entities from the
 * interactor, converts them with the mapper and delivers the result on the Android main thread.
 * The view is nullable and is checked at every use.
 */
package bramerex.ru.zalvitix.modules.history.visits.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.history.visits.mapper.HistoryOfVisitsMapper
import bramerex.ru.zalvitix.modules.history.visits.model.interactor.HistoryOfVisitsInteractor
import bramerex.ru.zalvitix.modules.history.visits.view.HistoryOfVisitsView
import bramerex.ru.zalvitix.util.subscribeWithDefaultError

class HistoryOfVisitsPresenterImpl(
    view: HistoryOfVisitsView,
    val interactor: HistoryOfVisitsInteractor,
    val mapper: HistoryOfVisitsMapper
) : BasePresenter2<HistoryOfVisitsView>(view),
    HistoryOfVisitsPresenter {

    override fun requestVisitsHistory() {
        // Progress shows before the request starts. On success it is hidden only after the list is
        // shown; errors go to subscribeWithDefaultError with the view.
        view?.showProgressBar()
        interactor.getVisitsHistory()
            .map {
                // This runs on the io thread, before observeOn switches to the main thread.
                return@map mapper.map(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaultError(
                onSuccess = { result ->
                    view?.showVisitsHistory(result)
                    view?.hideProgressBar()
                },
                view = view
            )
    }
}
