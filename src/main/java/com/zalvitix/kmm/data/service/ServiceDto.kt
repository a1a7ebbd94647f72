package com.zalvitix.kmm.data.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A service as the backend sends it (a trainer's service for sale, or one the client bought). */
@Serializable
data class ServiceDto(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("price") val price: Float? = null,
    @SerialName("count") val count: Int? = null,
)
