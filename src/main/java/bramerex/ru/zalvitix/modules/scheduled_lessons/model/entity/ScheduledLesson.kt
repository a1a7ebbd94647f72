/*
 * Gson shape of one booked lesson in the get_scheduled_lessons answer. Every parameter has a
 * default, so Kotlin emits a no-argument constructor, and fields missing from the JSON keep these
 * defaults.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class ScheduledLesson(
    val name: String = "",
    val date: Date = Date(),
    @SerializedName("start_time") val startTime: String = "",
    @SerializedName("end_time") val endTime: String = "",
    @SerializedName("appointment_id") val appointmentId: String = "",
    val place: String = "",
    @SerializedName("is_approved") val isApproved: Boolean = false,
    val coach: Coach = Coach(),
    val type: String = "",
    val color: String = "",
    val description: String = "",
    val availability: Int = 0
)
