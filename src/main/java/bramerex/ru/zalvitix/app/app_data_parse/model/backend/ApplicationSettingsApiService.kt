/*
 * Retrofit calls for the app settings: the version check is parsed into ConfigDate, while the
 * settings come as a raw JsonObject for later parsing.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import com.google.gson.JsonObject
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.ConfigDate

interface ApplicationSettingsApiService {

    @GET("/settings/get_settings_version/")
    fun getVersion(): Observable<ConfigDate>

    @GET("/settings/get_settings/")
    fun getSettings(): Observable<JsonObject>
}
