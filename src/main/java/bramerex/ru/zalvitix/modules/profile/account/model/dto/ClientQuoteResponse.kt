/*
 * Gson maps the JSON "profile_quote" string to the nullable quote property.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName

data class ClientQuoteResponse(
    @SerializedName(value = "profile_quote")
    val quote: String?
)
