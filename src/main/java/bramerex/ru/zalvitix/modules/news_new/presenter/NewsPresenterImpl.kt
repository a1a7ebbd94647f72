/*
 * Loads news posts from the interactor and reports them to the view, showing a progress bar from
 * subscription until the stream ends, fails or is disposed.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.news_new.model.entity.Post
import bramerex.ru.zalvitix.modules.news_new.model.interactor.NewsInteractor
import bramerex.ru.zalvitix.modules.news_new.presenter.mapper.NewsUIMapper
import bramerex.ru.zalvitix.modules.news_new.view.NewsView

class NewsPresenterImpl(
    private val interactor: NewsInteractor,
    private val newsUIMapper: NewsUIMapper,
    view: NewsView
) : BasePresenter2<NewsView>(view), NewsPresenter {

    override fun fetchNewsPosts() {
        // Results are observed on the Android main thread so every view call runs on the UI
        // thread.
        interactor.getPosts()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar() }
            .doFinally { view?.hideProgressBar() }
            .subscribeBy(onError = {
                view?.showErrorScreen()
                ErrorHandler().handle(it)
            }, onNext = {
                if (it.isNotEmpty()) {
                    view?.showData(newsUIMapper.map(it))
                } else {
                    // An empty list shows the same error screen as a failure, but nothing is
                    // passed to ErrorHandler.
                    view?.showErrorScreen()
                }
            })
    }
}
