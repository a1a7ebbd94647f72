/*
 * Settings screen contract: show the switch rows, and clear the back stack on exit.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.view

interface AccountSettingsView {
    fun updateSettingsList(settings: List<Any>)
    fun clearBackstack()
}
