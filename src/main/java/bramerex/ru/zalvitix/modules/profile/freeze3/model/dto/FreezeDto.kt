/*
 * One freeze period from the history; either date may be absent.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.model.dto

import com.google.gson.annotations.SerializedName

data class FreezeDto(
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("stop_date") val stopDate: String?
)
