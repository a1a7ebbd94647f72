/*
 * Gson shape of the payment-form reply; only link is declared nullable.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.dto

import com.google.gson.annotations.SerializedName

data class PaymentFormDto(
    @SerializedName("form")
    val form: String,
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("link")
    val link: String?
)
