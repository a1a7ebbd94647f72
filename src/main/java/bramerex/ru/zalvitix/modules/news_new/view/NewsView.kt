package bramerex.ru.zalvitix.modules.news_new.view

import bramerex.ru.zalvitix.base.BaseView

interface NewsView : BaseView {

    /** Shows the feed rows that [bramerex.ru.zalvitix.modules.news_new.presenter.mapper.NewsUIMapper] made. */
    fun showData(data: List<Any>)

    /** No posts could be shown (none published, or the request failed). */
    fun showErrorScreen()
}
