/*
 * Body for get_available_rooms: club, rent duration and date under their JSON names.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.entity

import com.google.gson.annotations.SerializedName

data class GetResultRequestBody(
    @SerializedName("club_id")
    val clubId: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("date")
    val date: String
)
