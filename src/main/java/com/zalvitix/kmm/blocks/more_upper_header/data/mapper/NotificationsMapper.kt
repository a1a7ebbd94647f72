/*
 * Converts notification DTOs into Notification entities, replacing each missing value with a fixed
 * default.
 */
package com.zalvitix.kmm.blocks.more_upper_header.data.mapper

import com.zalvitix.kmm.blocks.more_upper_header.data.entity.Notification
import com.zalvitix.kmm.data.notification.NotificationDto

class NotificationsMapper {
    /**
     * Order and size are kept; a DTO with all fields null becomes id 0, empty title, description
     * and date, and isRead false.
     */
    fun map(list: List<NotificationDto>): List<Notification> =
        list.map { it ->
            Notification(
                id = it.id ?: 0,
                title = it.title ?: "",
                description = it.description ?: "",
                date = it.date ?: "",
                isRead = it.isRead ?: false,
            )
        }
}
