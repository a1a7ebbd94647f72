/*
 * Holds one notification decoded from JSON; every field accepts null, and the key is_read maps to
 * isRead.
 */
package com.zalvitix.kmm.data.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val id: Int?,
    val title: String?,
    val description: String?,
    val date: String?,
    @SerialName("is_read") val isRead: Boolean?
)
