/*
 * Missing strings become "" and missing numbers 0, so Post and Media hold no nulls; a post without
 * a date gets an empty date.
 */
package bramerex.ru.zalvitix.modules.news_new.model.mapper

import bramerex.ru.zalvitix.modules.news_new.model.dto.MediaDto
import bramerex.ru.zalvitix.modules.news_new.model.dto.PostDto
import bramerex.ru.zalvitix.modules.news_new.model.entity.Media
import bramerex.ru.zalvitix.modules.news_new.model.entity.Post
import bramerex.ru.zalvitix.util.DateFormatter

/** Server posts to [Post]s: the date as the user reads it ("05.03.2024"), media without a file left out. */
class PostDtoMapperImpl : PostDtoMapper {

    override fun map(from: List<PostDto>): List<Post> = from.map { map(it) }

    /**
     * Example: media with files "a.jpg", null and "" keeps only the first entry; the filter runs
     * before mapping, so an empty file never reaches Media.
     */
    private fun map(from: PostDto) = Post(
        date = from.date?.let { DateFormatter.format(it) }.orEmpty(),
        link = from.link.orEmpty(),
        text = from.text.orEmpty(),
        title = from.title.orEmpty(),
        logo = from.logo.orEmpty(),
        logoWidth = from.logoWidth ?: 0,
        logoHeight = from.logoHeight ?: 0,
        media = from.media.orEmpty().filter { !it.file.isNullOrEmpty() }.map { map(it) }
    )

    /**
     * A missing type, width or height falls back to 0.
     */
    private fun map(from: MediaDto) = Media(
        file = from.file.orEmpty(),
        type = from.type ?: 0,
        width = from.width ?: 0,
        height = from.height ?: 0
    )
}
