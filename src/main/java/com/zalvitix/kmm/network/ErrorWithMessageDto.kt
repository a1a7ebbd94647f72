/*
 * Serializable error body that maps snake_case JSON keys to a short message and a full message,
 * either of which may be null.
 */
package com.zalvitix.kmm.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorWithMessageDto(
    @SerialName("error_message")
    val errorMessage: String?,
    @SerialName("error_message_full")
    val errorMessageFull: String?
)
