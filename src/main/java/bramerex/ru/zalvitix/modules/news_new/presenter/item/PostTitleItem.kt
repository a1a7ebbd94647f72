/*
 * Groups a post's header text, each value a plain mutable string.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.item

data class PostTitleItem(
    var logo: String,
    var title: String,
    var date: String,
    var link: String
)
