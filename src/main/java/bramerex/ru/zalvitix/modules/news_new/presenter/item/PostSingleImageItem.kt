/*
 * Wraps one Media entry as a post item that shows a single image.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.item

import bramerex.ru.zalvitix.modules.news_new.model.entity.Media

data class PostSingleImageItem(
    val image: Media
)
