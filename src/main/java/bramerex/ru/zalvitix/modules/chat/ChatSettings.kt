/*
 * Mutable colour values read by the chat message rows each time a message is bound. JvmField
 * exposes them to Java as plain static fields, and a change affects only rows bound afterwards.
 */
package bramerex.ru.zalvitix.modules.chat

/** Chat bubble and text colours. */
object ChatSettings {

    @JvmField var OUTGOING_MESSAGES_BUBBLE_COLOR = 0xFFFFB300.toInt()
    @JvmField var INCOMING_MESSAGES_BUBBLE_COLOR = 0xFFEEEEEE.toInt()
    @JvmField var OUTGOING_MESSAGE_TEXT_COLOR = 0xFFFFFFFF.toInt()
    @JvmField var INCOMING_MESSAGE_TEXT_COLOR = 0xFF212121.toInt()
    @JvmField var INCOMING_TIME_COLOR = 0xFF9E9E9E.toInt()
    @JvmField var OUTGOING_TIME_COLOR = 0xFFFFFFFF.toInt()
}
