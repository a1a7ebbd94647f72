package bramerex.ru.zalvitix.modules.news_new.presenter.mapper

import bramerex.ru.zalvitix.modules.news_new.model.entity.Post

interface NewsUIMapper {

    /** The feed rows for [from]: per post a title row, its pictures, its text and a divider. */
    fun map(from: List<Post>): List<Any>
}
