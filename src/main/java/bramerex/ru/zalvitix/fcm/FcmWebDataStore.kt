package bramerex.ru.zalvitix.fcm

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FcmWebDataStore {

    @POST("/notifications/register_device/")
    fun sendFcmData(@Body device: Device): Call<Any>
}
