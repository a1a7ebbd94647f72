/*
 * Contract for turning a list of backend post DTOs into Post entities.
 */
package bramerex.ru.zalvitix.modules.news_new.model.mapper

import bramerex.ru.zalvitix.modules.news_new.model.dto.PostDto
import bramerex.ru.zalvitix.modules.news_new.model.entity.Post

interface PostDtoMapper {

    fun map(from: List<PostDto>): List<Post>
}
