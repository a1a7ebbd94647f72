/*
 * Holds SMS login settings parsed by Gson, with each property mapped to the identical JSON key;
 * any value may be null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class SmsLogin(
    @SerializedName("use_telegram")
    val use_telegram: Boolean?,
    @SerializedName("minimum_symbols_count")
    val minimum_symbols_count: Int?,
    @SerializedName("maximum_symbols_count")
    val maximum_symbols_count: Int?
)
