/*
 * Carries five optional Boolean flags parsed from JSON by Gson, each bound to its key by
 * SerializedName.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every flag is nullable, so a key missing from the JSON stays null rather than false.
 */
data class Team(
    @SerializedName("client_can_buy_services_from_team_module")
    val clientCanBuyServicesFromTeamModule: Boolean?,
    @SerializedName("client_can_enroll_to_coach")
    val clientCanEnrollToCoach: Boolean?,
    @SerializedName("show_trainer_chat_button")
    val showTrainerChatButton: Boolean?,
    @SerializedName("show_trainer_phone_button")
    val showTrainerPhoneButton: Boolean?,
    @SerializedName("coach_appointment_through_chat")
    val coachAppointmentThroughChat: Boolean?
)
