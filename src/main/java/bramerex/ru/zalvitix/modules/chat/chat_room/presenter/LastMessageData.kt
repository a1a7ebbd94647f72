/*
 * Last message of a room, with defaults: id 0, empty text, unread.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

import java.util.Date

class LastMessageData(var id: Int = 0, var text: String = "", var userId: Int = 0, var date: Date = Date(), var isRead: Boolean = false)
