/*
 * Gson shape of one trainer offered for a personal appointment; any field missing from the JSON
 * stays null.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.model.dto

import com.google.gson.annotations.SerializedName

data class PersonalAppointmentTrainerDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("coach_id")
    val coachId: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("image_url")
    val imageUrl: String?
)
