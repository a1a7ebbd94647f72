package com.zalvitix.kmm.network.responses

import com.zalvitix.kmm.network.NetworkManagerSendRequestJsonClosure2x1
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The backend's answer to an action: {"message": "Success"} when it was done, else the reason. */
@Serializable
data class StatusResponse(
    val message: String? = null
) {
    companion object {
        /** Turns what a request emitted (a decoded StatusResponse or the raw body) into a StatusResponse. */
        fun mapAnyToStatusResponse(response: Any?): StatusResponse = when (response) {
            is StatusResponse -> response
            null -> StatusResponse()
            is String -> try {
                Json(builderAction = NetworkManagerSendRequestJsonClosure2x1).decodeFromString(serializer(), response)
            } catch (e: SerializationException) {
                StatusResponse(response)
            } catch (e: IllegalArgumentException) {
                StatusResponse(response)
            }
            else -> StatusResponse(response.toString())
        }
    }
}
