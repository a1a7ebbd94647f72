/*
 * Gson fills this from the "posts" array of a JSON response.
 */
package bramerex.ru.zalvitix.modules.news_new.model.dto

import com.google.gson.annotations.SerializedName

data class PostResponseDto(
    @SerializedName("posts")
    var posts: List<PostDto>
)
