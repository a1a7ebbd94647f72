package bramerex.ru.zalvitix.app.analytics.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.app.analytics.model.entity.YandexMetricaDeviceIdDto

interface AnalyticsApiService {

    @POST("/analytics/set_yandex_metrica_device_id/")
    fun setYandexMetricaDeviceId(@Body dto: YandexMetricaDeviceIdDto): Observable<Response<ResponseBody>>
}
