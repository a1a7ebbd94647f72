/*
 * Gson body of both cancel calls, sent as appointment_id.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity

import com.google.gson.annotations.SerializedName

data class CancelLessonDto(
    @SerializedName("appointment_id")
    val appointmentId: String
)
