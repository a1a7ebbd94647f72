/*
 * Mutable holder for a post's description text and whether it is collapsed, which defaults to
 * true.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.item

data class PostDescriptionItem(
    var description: String,
    var isCollapsed: Boolean = true
)
