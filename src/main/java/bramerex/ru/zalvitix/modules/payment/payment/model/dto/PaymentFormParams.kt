/*
 * Holds the parameters of a payment form for Gson serialization, with each field except debt bound
 * to a fixed snake_case JSON key; orderParameters is sent as additional_parameters.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Constructor calls may omit orderParameters (empty string) and debt (false); debt has no
 * SerializedName, so its key follows Gson's field naming policy.
 */
class PaymentFormParams(

    @SerializedName("amount")
    var amount: Float,

    @SerializedName("service_id")
    var serviceId: String,

    @SerializedName("seller_id")
    var sellerId: String,

    @SerializedName("deposit_id")
    var depositId: String,

    @SerializedName("order_id")
    var orderId: String,

    @SerializedName("link")
    var link: Boolean,

    @SerializedName("is_recurrent")
    var isRecurrent: Boolean,

    @SerializedName("club_id")
    var clubId: Int,

    @SerializedName("additional_parameters")
    var orderParameters: String = "",

    var debt: Boolean = false
)
