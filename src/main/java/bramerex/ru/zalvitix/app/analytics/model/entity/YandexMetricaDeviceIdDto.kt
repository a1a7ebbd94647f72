/*
 * Request body for the device id call; Gson writes the field as "device_id".
 */
package bramerex.ru.zalvitix.app.analytics.model.entity

import com.google.gson.annotations.SerializedName

data class YandexMetricaDeviceIdDto(
        @SerializedName("device_id")
        val deviceId: String
)
