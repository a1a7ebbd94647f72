/*
 * Gson reads one material into this record, putting the JSON "file" and "link" keys into fileUrl
 * and url, and leaving any missing key null.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialDto(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("file") val fileUrl: String?,
    @field:SerializedName("category") val category: String?,
    @field:SerializedName("link") val url: String?
)
