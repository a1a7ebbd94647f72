/*
 * Loads the progress diary through the interactor, shows it as mapped UI items, and opens a note's
 * description on request. requestData caches the loaded entity, and openDescription reads only
 * that cache, so a tap does nothing until a load has succeeded.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.zalvitix.modules.notebook_progress.model.interactor.NotebookProgressInteractor
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.mapper.ProgressDiaryUIMapper
import bramerex.ru.zalvitix.modules.notebook_progress.router.NotebookProgressRouter
import bramerex.ru.zalvitix.modules.notebook_progress.view.NotebookProgressView

class NotebookProgressPresenterImpl(view: NotebookProgressView?,
                                    private val interactor: NotebookProgressInteractor,
                                    private val router: NotebookProgressRouter,
                                    private val mapper: ProgressDiaryUIMapper) :
        BasePresenter2<NotebookProgressView>(view), NotebookProgressPresenter {

    /**
     * Null until the first successful emission; an error leaves the previous value in place.
     */
    private var progressDiaryEntity: ProgressDiaryEntity? = null

    override fun requestData() {
        view?.showProgressBar()
        // Work runs on the IO scheduler while callbacks return to the main thread, where the view
        // is touched; each emission replaces the cache and redraws.
        interactor.requestData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            progressDiaryEntity = it
                            view?.showData(mapper.map(it))
                            view?.hideProgressBar()
                       },
                        onError = {
                            ErrorHandler().handle(it)
                            view?.hideProgressBar()
                            view?.showCommonErrorMessage()
                        }
                )
    }

    override fun openDescription(item: NoteItem) {
        // Matches by id and takes the first hit; with no cache, no notes or no match, nothing
        // happens.
        progressDiaryEntity?.notes?.firstOrNull { it.id == item.id }?.let {
            router.openDescription(it)
        }
    }
}
