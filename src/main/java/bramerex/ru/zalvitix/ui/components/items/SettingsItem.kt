package bramerex.ru.zalvitix.ui.components.items

/** A setting: title, description and its switch. */
open class SettingsItem(val title: String, val description: String, var checked: Boolean)
