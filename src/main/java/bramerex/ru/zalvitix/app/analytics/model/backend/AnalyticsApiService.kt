/*
 * Retrofit declaration of one backend call: a POST that sends a device id as the JSON body and
 * returns the bare response with no content.
 */
package bramerex.ru.zalvitix.app.analytics.model.backend

import bramerex.ru.zalvitix.app.analytics.model.entity.YandexMetricaDeviceIdDto
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApiService {

    @POST("/accounts/set_yandex_metrica_device_id/")
    fun setYandexMetricaDeviceId(@Body deviceId: YandexMetricaDeviceIdDto): Observable<Response<Unit>>
}
