/*
 * Gson binding for one post media item; each field is nullable, so a missing key leaves null.
 */
package bramerex.ru.zalvitix.modules.news_new.model.dto

import com.google.gson.annotations.SerializedName

data class MediaDto(
    @SerializedName("file")
    var file: String?,
    @SerializedName("width")
    var width: Int?,
    @SerializedName("height")
    var height: Int?,
    @SerializedName("type")
    var type: Int?
)
