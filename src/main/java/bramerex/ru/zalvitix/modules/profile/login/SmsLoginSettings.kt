/*
 * Process-wide mutable values; @JvmField exposes each as a plain static field to Java, so one
 * assignment changes it for every reader.
 */
package bramerex.ru.zalvitix.modules.profile.login

/** SMS login: code length, Telegram option, texts. */
object SmsLoginSettings {

    @JvmField var USE_TELEGRAM = false
    @JvmField var MINIMUM_SYMBOLS_COUNT = 4
    @JvmField var MAXIMUM_SYMBOLS_COUNT = 6
    @JvmField var SEND_TEXT = "Войти"
    @JvmField var GET_SMS_CODE_TEXT = "Получить код"
    @JvmField var DESCRIPTION = "Введите код из СМС"
}
