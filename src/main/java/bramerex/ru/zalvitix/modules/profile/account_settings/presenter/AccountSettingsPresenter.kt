/*
 * Declares the settings screen's actions: loading settings, toggling the two agreement flags,
 * changing the backend URL, and exiting.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter

interface AccountSettingsPresenter {

    fun requestSettings()

    fun changeAdvAgreementStatus(status: Boolean)

    fun changeCommunitySettingStatus(status: Boolean)

    fun changeBackendUrlClicked()

    fun exitClicked()
}
