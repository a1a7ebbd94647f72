package bramerex.ru.zalvitix.app.app_data_parse

import com.google.gson.JsonObject

/** Stores a newer app settings copy from the backend (read at the next start) and its version. */
interface ApplicationSettingsChange {

    fun changeSettings(newSettings: JsonObject)

    fun changeVersion(newVersion: String)
}
