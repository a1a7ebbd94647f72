package bramerex.ru.zalvitix.app.app_data_parse.presenter

interface ApplicationSettingsPresenter {

    /** Asks the backend for its settings version and downloads the settings when it differs from [currentVersion]. */
    fun checkVersion(currentVersion: String)
}
