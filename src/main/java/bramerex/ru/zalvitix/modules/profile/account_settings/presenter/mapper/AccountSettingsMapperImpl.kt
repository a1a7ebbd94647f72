/*
 * Builds the settings screen's ordered item list from named boolean flags: two headed sections,
 * each framed by dividers and 16-unit spacers, then the exit button.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.mapper

import bramerex.ru.zalvitix.BuildConfig
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.AdvertisementAgreementSetting
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.CommunityFeatureDisplayAgreementSetting
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.DebugSettingsItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.ExitButtonItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

class AccountSettingsMapperImpl : AccountSettingsMapper {

    override fun mapSettings(map: Map<String, Boolean>): List<Any> {
        return mutableListOf<Any>().apply {
            add(LineDividerItem())
            add(EmptySpaceItem(16))
            add(HeaderItem2("Рекламные рассылки"))
            add(EmptySpaceItem(16))
            add(LineDividerItem())
            // A missing "advertisement" key reads as false, so an empty map shows both switches
            // off.
            add(AdvertisementAgreementSetting(map["advertisement"] ?: false))
            add(LineDividerItem())
            add(EmptySpaceItem(16))
            add(HeaderItem2("Конфиденциальность"))
            add(EmptySpaceItem(16))
            add(LineDividerItem())
            // The "community" key is read the same way as "advertisement", with false as the
            // default.
            add(CommunityFeatureDisplayAgreementSetting(map["community"] ?: false))
            add(LineDividerItem())
            add(EmptySpaceItem(16))
            // The debug item is added only in debug builds, so the exit button stays last in every
            // build.
            if (BuildConfig.DEBUG) add(DebugSettingsItem())
            add(ExitButtonItem())
        }

    }
}
