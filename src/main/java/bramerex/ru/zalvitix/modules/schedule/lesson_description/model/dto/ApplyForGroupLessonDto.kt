/*
 * Request body shared by the apply, cancel and record-status endpoints, identifying the
 * appointment.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

data class ApplyForGroupLessonDto(
    @SerializedName("appointment_id") val appointmentId: String,
    @SerializedName("service_id") val service_id: String = ""
)
