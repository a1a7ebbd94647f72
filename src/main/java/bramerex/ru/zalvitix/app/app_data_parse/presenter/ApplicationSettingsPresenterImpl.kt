/*
 * Checks whether the settings version, held as a date-time string, differs from the one the
 * interactor reports, and if so has the interactor download new settings and passes the version
 * and settings to applicationSettingsChange. checkVersion must run first, because the callbacks
 * read currentVersion.
 */
package bramerex.ru.zalvitix.app.app_data_parse.presenter

import com.google.gson.JsonObject
import kotlin.properties.Delegates
import bramerex.ru.zalvitix.app.app_data_parse.ApplicationSettingsChange
import bramerex.ru.zalvitix.app.app_data_parse.model.interactor.ApplicationSettingsInteractor
import bramerex.ru.zalvitix.app.app_data_parse.model.interactor.ApplicationSettingsInteractorOutput
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter

class ApplicationSettingsPresenterImpl(
    private val applicationSettingsChange: ApplicationSettingsChange
) : ApplicationSettingsInteractorOutput, ApplicationSettingsPresenter {

    private val versionInteractor = ApplicationSettingsInteractor(this)

    /**
     * Delegates.notNull throws IllegalStateException if this is read before checkVersion sets it.
     */
    private var currentVersion: String by Delegates.notNull()

    override fun checkVersion(currentVersion: String) {
        this.currentVersion = currentVersion
        versionInteractor.getVersion()
    }

    override fun compareVersions(newVersion: String) {
        val new = SimpleDateTimeSecondsFormatter.parse(newVersion).time
        val current = SimpleDateTimeSecondsFormatter.parse(currentVersion).time
        // The versions are compared as parsed times in milliseconds, not as text, and any
        // difference triggers a download, whether the reported version is older or newer.
        if (new != current) {
            // This is set before the download so that newSettingsDownloaded reports the new
            // version.
            currentVersion = newVersion
            versionInteractor.getNewSettings()
        }
    }

    override fun newSettingsDownloaded(settings: JsonObject) {
        applicationSettingsChange.changeVersion(currentVersion)
        applicationSettingsChange.changeSettings(settings)
    }
}
