/*
 * Settings switch for receiving advertising mailings, initialised to status.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

class AdvertisementAgreementSetting(status: Boolean) : SwitchSettingItem("Получать рекламные рассылки", status)
