package com.zalvitix.kmm.data.account_data.account_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A service (package of visits or trainings) the client has bought, in the full profile answer. */
@Serializable
data class ServiceDto(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("count") val count: Float? = null,
    @SerialName("end_date") val endDate: String? = null,
    @SerialName("duration") val duration: Int? = null,
    @SerialName("service_type") val serviceType: String? = null,
    @SerialName("employee_id") val employeeId: String? = null,
)
