/*
 * Retrofit endpoint that posts the device's FCM token data to the backend, with the response typed
 * only as Object.
 */
package bramerex.ru.zalvitix.fcm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FcmWebDataStore {

    // {device_id, device_type: "android", token}
    @POST("/accounts/set_fcm_token/")
    Call<Object> sendFcmData(@Body Device device);
}
