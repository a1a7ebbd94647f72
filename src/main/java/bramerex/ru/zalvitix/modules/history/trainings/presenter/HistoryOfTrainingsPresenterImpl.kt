/*
 * Shows a progress bar, then loads the lesson history and maps it to rows before switching to the
 * main thread. There the view hides the progress bar and shows the rows. Errors go to the default
 * error handling, which is given the view.
 */
package bramerex.ru.zalvitix.modules.history.trainings.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.history.trainings.mapper.HistoryOfTrainingsMapper
import bramerex.ru.zalvitix.modules.history.trainings.model.interactor.HistoryOfTrainingsInteractor
import bramerex.ru.zalvitix.modules.history.trainings.view.HistoryOfTrainingsView
import bramerex.ru.zalvitix.util.subscribeWithDefaultError
import io.reactivex.android.schedulers.AndroidSchedulers

/** The client's past lessons by day, newest first. */
class HistoryOfTrainingsPresenterImpl(
    view: HistoryOfTrainingsView,
    private val interactor: HistoryOfTrainingsInteractor,
    private val mapper: HistoryOfTrainingsMapper
) : BasePresenter2<HistoryOfTrainingsView>(view), HistoryOfTrainingsPresenter {

    override fun requestHistory() {
        // The view is nullable, so each call on a missing view is skipped.
        view?.showProgressBar()
        interactor.getLessonsHistory()
            .map { mapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaultError(
                onSuccess = { result ->
                    view?.hideProgressBar()
                    view?.showHistory(result)
                },
                view = view
            )
    }
}
