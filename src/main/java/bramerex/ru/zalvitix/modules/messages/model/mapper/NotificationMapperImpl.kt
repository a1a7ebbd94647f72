/*
 * Converts network DTO lists and database model lists into Notification entities. Missing fields
 * are replaced with 0, empty strings or false, so the entity's non-null fields are always filled.
 */
package bramerex.ru.zalvitix.modules.messages.model.mapper

import bramerex.ru.zalvitix.modules.messages.model.db.NotificationModel
import bramerex.ru.zalvitix.modules.messages.model.dto.NotificationDto
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter
import java.text.ParseException

class NotificationMapperImpl : NotificationMapper {
	
	/**
	 * A null date becomes an empty string before it is parsed. The result of parsing that string
	 * depends on SimpleDateTimeSecondsFormatter, and a ParseException on any one item aborts the
	 * whole list.
	 */
	@Throws(ParseException::class)
	override fun mapDto(from: List<NotificationDto>): List<Notification> {
		return from.map { result ->
			Notification(id = result.id ?: 0,
			             title = result.title ?: "",
			             description = result.description ?: "",
			             trainerId = result.trainerId ?: "",
			             date = SimpleDateTimeSecondsFormatter.parse(result.date ?: ""),
			             isRead = result.isRead ?: false)
		}
	}

	@Throws(ParseException::class)
	override fun mapDbModel(from: List<NotificationModel>): List<Notification> {
		return from.map { result ->
			Notification(id = result.id,
                title = result.title ?: "",
                description = result.text ?: "",
                trainerId = result.trainerId,
                date = SimpleDateTimeSecondsFormatter.parse(result.date ?: ""),
                isRead = result.isRead)
		}
	}
}
