/*
 * Receives a fetched settings version string and downloaded settings JSON from the settings
 * interactor.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.interactor

import com.google.gson.JsonObject

interface ApplicationSettingsInteractorOutput {

    fun compareVersions(newVersion: String)

    fun newSettingsDownloaded(settings: JsonObject)
}
