/*
 * Builds a settings item whose title and description come from string resources, with the caller's
 * checked state passed through unchanged.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter.items

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.SettingsItem

/**
 * Strings are read through ZalviTixApp.appContext at construction time, so that context must
 * already be set before any instance is created.
 */
class AdvertisementAgreementSetting(checked: Boolean) : SettingsItem(
    ZalviTixApp.appContext.getString(R.string.adv_agreement_settings_title),
    ZalviTixApp.appContext.getString(R.string.adv_agreement_settings_desc),
    checked
)
