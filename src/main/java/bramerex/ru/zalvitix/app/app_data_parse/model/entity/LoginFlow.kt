package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/** How a client signs in ("login_flow" in the app settings). */
enum class LoginFlow {
    @SerializedName("sms") SMS,
    @SerializedName("oauth") OAUTH,
    @SerializedName("fitpass_sms") FITPASS_SMS
}
