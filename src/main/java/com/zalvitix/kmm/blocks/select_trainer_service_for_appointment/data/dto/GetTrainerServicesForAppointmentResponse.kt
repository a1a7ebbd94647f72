/*
 * Serializable response listing service DTOs, where a missing services field deserializes as an
 * empty list.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data.dto

import com.zalvitix.kmm.data.service.ServiceDto

import kotlinx.serialization.Serializable

@Serializable
class GetTrainerServicesForAppointmentResponse(
    val services: List<ServiceDto> = emptyList()
)
