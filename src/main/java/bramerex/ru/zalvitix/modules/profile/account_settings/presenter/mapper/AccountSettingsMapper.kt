/*
 * Turns a map of string keys to on/off flags into the settings list's rows.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.mapper

interface AccountSettingsMapper {
    fun mapSettings(map: Map<String, Boolean>): List<Any>
}
