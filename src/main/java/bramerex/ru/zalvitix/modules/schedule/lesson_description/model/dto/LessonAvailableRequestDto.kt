/*
 * Holds three values that Gson turns into or from JSON, mapping two properties to snake_case keys
 * while date keeps its own name.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

data class LessonAvailableRequestDto(
    @SerializedName("appointment_id") val appointmentId: String,
    val date: String,
    @SerializedName("club_id") val clubId: Int
)
