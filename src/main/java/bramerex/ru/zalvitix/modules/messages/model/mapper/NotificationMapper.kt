/*
 * Builds Notification entities from two sources, the server's DTOs and the stored DB models, so
 * that both paths yield one type.
 */
package bramerex.ru.zalvitix.modules.messages.model.mapper

import bramerex.ru.zalvitix.modules.messages.model.db.NotificationModel
import bramerex.ru.zalvitix.modules.messages.model.dto.NotificationDto
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification

interface NotificationMapper {
    fun mapDto(from: List<NotificationDto>): List<Notification>
    fun mapDbModel(from: List<NotificationModel>): List<Notification>
}
