/*
 * Gson shape of one analysis; either field may be null when absent from the JSON.
 */
package bramerex.ru.zalvitix.modules.analysis.model.dto

import com.google.gson.annotations.SerializedName

data class AnalysisDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("file_url")
    val fileUrl: String?
)
