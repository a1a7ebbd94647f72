/*
 * Models the notifications response body for kotlinx.serialization; a missing notifications field
 * decodes as an empty list.
 */
package com.zalvitix.kmm.blocks.more_upper_header.data.dto

import com.zalvitix.kmm.data.notification.NotificationDto
import kotlinx.serialization.Serializable

@Serializable
class GetNotificationsResponse(
    val notifications: List<NotificationDto> = emptyList()
)
