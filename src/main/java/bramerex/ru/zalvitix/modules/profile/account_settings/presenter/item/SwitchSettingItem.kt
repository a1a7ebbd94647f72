package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

/** A settings row with a switch: its [title] and whether it is on. */
open class SwitchSettingItem(val title: String, val status: Boolean)
