/*
 * Describes one training session as a kotlinx.serialization data class, decoded from snake_case
 * JSON keys into camelCase properties.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.dto

import com.zalvitix.kmm.data.client_lessons.CoachDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isCancelled and clientRecorded have defaults, so they may be missing from input, and they
 * stay mutable after decoding; coach is non-null, and availability is read from the
 * available_slots key.
 */
@Serializable
data class TrainingsDto(
    val name: String?,
    val date: String?,
    @SerialName("start_time") val startTime: String?,
    @SerialName("end_time") val endTime: String?,
    @SerialName("service_id") val serviceId: String?,
    @SerialName("is_cancelled") var isCancelled: Boolean? = null,
    val commercial: Boolean?,
    @SerialName("client_recorded") var clientRecorded: Boolean? = null,
    @SerialName("appointment_id") val appointmentId: String?,
    val place: String?,
    @SerialName("is_approved") val isApproved: Boolean?,
    val coach: CoachDataDto,
    val type: String?,
    val color: String?,
    val description: String?,
    @SerialName("available_slots") val availability: Int?
)
