/*
 * Settings switch for showing the user in the club's now-present list.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

class CommunityFeatureDisplayAgreementSetting(status: Boolean) : SwitchSettingItem("Показывать меня в списке «Сейчас в клубе»", status)
