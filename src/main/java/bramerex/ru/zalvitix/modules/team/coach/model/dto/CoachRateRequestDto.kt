/*
 * Holds a trainer id and an integer rate, which Gson maps to the JSON keys trainer_id and rate.
 */
package bramerex.ru.zalvitix.modules.team.coach.model.dto

import com.google.gson.annotations.SerializedName

data class CoachRateRequestDto(
        @SerializedName("trainer_id")
        var trainerId: String,
        @SerializedName("rate")
        var rate: Int
)
