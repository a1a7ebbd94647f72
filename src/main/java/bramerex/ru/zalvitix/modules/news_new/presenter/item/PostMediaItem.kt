/*
 * Holds the list of media for one post item that shows several media.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.item

import bramerex.ru.zalvitix.modules.news_new.model.entity.Media

data class PostMediaItem(
    var media: List<Media>
)
