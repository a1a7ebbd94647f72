package bramerex.ru.zalvitix.modules.messages

/** Colours of the unread badge and of the notifications info text. */
object MessageSettings {

    @JvmField var BADGE_BACKGROUND_COLOR = 0xFFF44336.toInt()
    @JvmField var BADGE_TEXT_COLOR = 0xFFFFFFFF.toInt()
    @JvmField var INFO_TEXT_COLOR = 0xFF757575.toInt()
}
