/*
 * Raw availability reply with snake_case JSON keys mapped by SerializedName. Its nullable fields
 * let absent keys parse, unlike the non-null LessonAvailable entity.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

class LessonAvailableDto(
    val access: Boolean = false,
    val price: Float = 0f,
    @SerializedName("available_slots") val availableSlots: Int?,
    @SerializedName("error_code") val errorCode: Int?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("error_message_full") val errorMessageFull: String?,
    @SerializedName("agreement_text") val agreementText: String?,
    @SerializedName("hide_appointment_button") val shouldHideAppointmentButton: Boolean = false
)
