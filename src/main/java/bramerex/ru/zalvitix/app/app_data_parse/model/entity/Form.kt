/*
 * Holds form data parsed by Gson. The property names match the JSON snake_case keys, and each one
 * may be null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Form(
    @SerializedName("country_code")
    val country_code: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("phone_format")
    val phone_format: String?,
)
