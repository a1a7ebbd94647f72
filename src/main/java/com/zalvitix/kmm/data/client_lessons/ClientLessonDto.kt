package com.zalvitix.kmm.data.client_lessons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A lesson a client is recorded to (accounts/get_scheduled_lessons_v2/). */
@Serializable
data class ClientLessonDto(
    @SerialName("name") val name: String? = null,
    @SerialName("date") val date: String? = null,
    @SerialName("start_time") val startTime: String? = null,
    @SerialName("end_time") val endTime: String? = null,
    @SerialName("appointment_id") val appointmentId: String? = null,
    @SerialName("place") val place: String? = null,
    @SerialName("color") val color: String? = null,
    @SerialName("coach") val coach: CoachDataDto? = null,
)
