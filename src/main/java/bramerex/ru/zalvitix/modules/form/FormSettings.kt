/*
 * Mutable global texts and the phone mask for the phone forms, exposed to Java as static fields; a
 * changed value applies to every form that reads it later.
 */
package bramerex.ru.zalvitix.modules.form

/** Phone forms (login, registration): country code, mask, agreement texts. */
object FormSettings {

    @JvmField var COUNTRY_CODE = "+7"
    @JvmField var TITLE = "Вход"
    @JvmField var PHONE_FORMAT = "([000]) [000]-[00]-[00]"
    @JvmField var USER_AGREEMENT_FIRST_PART = "Я соглашаюсь с"
    @JvmField var USER_AGREEMENT_SECOND_PART = "условиями обработки персональных данных"
    @JvmField var ADS_AGREEMENT_FIRST_PART = "Я согласен получать"
    @JvmField var ADS_AGREEMENT_SECOND_PART = "рекламные рассылки"
}
