/*
 * Retrofit endpoints for notifications, both tied to a device id. A GET fetches the device's
 * messages as DTOs, and a POST marks one as read, returning a Response so the caller can check the
 * HTTP status.
 */
package bramerex.ru.zalvitix.modules.messages.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.messages.model.dto.NotificationDto
import bramerex.ru.zalvitix.modules.messages.model.dto.ReadNotificationDto

interface NotificationsApiService {

    @GET("/notifications/get_messages/")
    fun getNotifications(@Query("device_id") deviceId: String): Observable<List<NotificationDto>>

    @POST("/notifications/read_message/")
    fun readNotification(@Body dto: ReadNotificationDto): Observable<Response<ResponseBody>>
}
