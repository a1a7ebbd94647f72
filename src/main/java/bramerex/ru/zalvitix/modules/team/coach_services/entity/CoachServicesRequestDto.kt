/*
 * Gson body for a trainer's services request; clubId may be null.
 */
package bramerex.ru.zalvitix.modules.team.coach_services.entity

import com.google.gson.annotations.SerializedName

data class CoachServicesRequestDto(
    @SerializedName("club_id")
    val clubId: Int?,
    @SerializedName("trainer_id")
    val trainerId: String
)
