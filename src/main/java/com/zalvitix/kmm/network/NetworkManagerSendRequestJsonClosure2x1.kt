package com.zalvitix.kmm.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

/** How NetworkManager reads the backend's JSON: unknown keys skipped, missing nullable fields as null, lenient. */
object NetworkManagerSendRequestJsonClosure2x1 : (JsonBuilder) -> Unit {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.explicitNulls = false
        builder.isLenient = true
    }
}
