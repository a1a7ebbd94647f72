/*
 * Holds one chat message: its text, whether the current user sent it, and its date, with equality
 * and hashing based on all three values.
 */
package bramerex.ru.zalvitix.modules.chat.chat.presenter

import java.util.Date

class ChatMessageData(text: String, isMyMessage: Boolean, date: Date) {

    var text: String = ""
    var isMyMessage: Boolean = true
    var date: Date = Date()

    /**
     * The constructor values overwrite the property defaults, so those defaults are never observed
     * by callers.
     */
    init {
        this.text = text
        this.isMyMessage = isMyMessage
        this.date = date
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // ChatMessageData.
        if (javaClass != other?.javaClass) return false

        other as ChatMessageData

        if (text != other.text) return false
        if (isMyMessage != other.isMyMessage) return false
        if (date != other.date) return false
        return true
    }

    /**
     * Combines the same three fields as equals, so equal messages hash alike; changing a var
     * afterwards alters the hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + isMyMessage.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }


}
