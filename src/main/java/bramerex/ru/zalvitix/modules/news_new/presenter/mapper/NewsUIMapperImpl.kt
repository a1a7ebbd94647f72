/*
 * Turns a list of posts into one flat list of display rows in post order: each post gives a title
 * row, an optional media block, an optional text block and a closing divider, with spacer rows
 * before each block.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.mapper

import bramerex.ru.zalvitix.modules.news_new.model.entity.Post
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDividerSpaceItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem

class NewsUIMapperImpl : NewsUIMapper {
    override fun map(from: List<Post>): List<Any> {
        return mutableListOf<Any>().apply {
            from.forEach { post ->
                add(PostTitleItem(
                    logo = post.logo,
                    title = post.title,
                    date = post.date,
                    link = post.link
                ))
                // Exactly one media item with positive width and height becomes a single-image
                // row; one item with zero width, or three items, goes to the general media row
                // instead.
                if (post.media.size == 1 && post.media[0].width > 0 && post.media[0].height > 0) {
                    add(EmptySpaceItem(16))
                    add(PostSingleImageItem(post.media[0]))
                } else if (post.media.isNotEmpty()) {
                    add(EmptySpaceItem(16))
                    add(PostMediaItem(post.media))
                }
                // Text is wrapped by a 16 spacer before and an 8 spacer after; a post with empty
                // text gets neither.
                if (post.text.isNotEmpty()) {
                    add(EmptySpaceItem(16))
                    add(PostDescriptionItem(
                        description = post.text
                    ))
                    add(EmptySpaceItem(8))
                }
                add(PostDividerSpaceItem())
            }
        }
    }
}
