package bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item

/** The row that opens the backend address editor. */
class DebugSettingsItem
