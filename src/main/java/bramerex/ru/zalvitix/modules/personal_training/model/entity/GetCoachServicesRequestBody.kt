/*
 * Request body asking for one coach's services at one club.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.entity

import com.google.gson.annotations.SerializedName

data class GetCoachServicesRequestBody(
    @SerializedName("coach_id")
    val coachId: String,
    @SerializedName("club_id")
    val clubId: Int
)
