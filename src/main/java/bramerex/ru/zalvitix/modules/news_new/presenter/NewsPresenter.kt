package bramerex.ru.zalvitix.modules.news_new.presenter

interface NewsPresenter {

    /** Loads the club's news posts and shows them. */
    fun fetchNewsPosts()
}
