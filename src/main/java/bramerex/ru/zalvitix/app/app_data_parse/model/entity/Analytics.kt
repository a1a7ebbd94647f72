/*
 * Gson model of analytics settings; every field is nullable, so a JSON key that is absent leaves
 * it null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Analytics(
    @SerializedName("api_key") val apiKey: String?,
    @SerializedName("club_name_profile_attribute") val clubNameProfileAttribute: String?,
    @SerializedName("life_period") val lifePeriod: Long?
)
