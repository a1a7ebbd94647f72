/*
 * Wires the news screen: it gets the app database from the app component, builds the interactor
 * with its post DTO mapper, then the presenter with its UI mapper and the fragment, and sets that
 * presenter on the fragment.
 */
package bramerex.ru.zalvitix.modules.news_new

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.news_new.model.interactor.NewsInteractorImpl
import bramerex.ru.zalvitix.modules.news_new.model.mapper.PostDtoMapperImpl
import bramerex.ru.zalvitix.modules.news_new.presenter.NewsPresenterImpl
import bramerex.ru.zalvitix.modules.news_new.presenter.mapper.NewsUIMapperImpl
import bramerex.ru.zalvitix.modules.news_new.view.NewsFragment

class NewsAssembler {

    fun assemble(view: NewsFragment) {
        // Without a context nothing is built and the fragment is left without a presenter.
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor = NewsInteractorImpl(db, PostDtoMapperImpl())
            val presenter = NewsPresenterImpl(interactor, NewsUIMapperImpl(), view)
            view.setPresenter(presenter)
        }
    }
}
