/*
 * Gson body for enrolling in a group lesson. Only appointment_id is required; the other fields
 * default to null, which a default Gson leaves out, and commercial defaults to false.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

data class ApplyForGroupLessonDtoV2(
    @SerializedName("appointment_id")
    val appointmentId: String,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("lesson_type_id")
    val lessonTypeId: String? = null,
    @SerializedName("date")
    val selectedDate: String? = null,
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("commercial")
    val pay: Boolean = false
)
