/*
 * Holds payment settings that Gson reads from JSON, binding each property to its key through
 * @SerializedName. Every property is nullable, so a key missing from the JSON leaves its property
 * null, and callers must treat that null apart from false.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The annotation, not the property name, sets the key. For example,
 * allowMembershipFromDepositPayment reads allow_membership_deposit_payment, and priceTypes is read
 * as a Boolean.
 */
data class Payment(
        @SerializedName("currency_symbol")
        val currencySymbol: String?,
        @SerializedName("security_link")
        val securityLink: String?,
        @SerializedName("bonus_symbol")
        val bonusSymbol: String?,
        @SerializedName("is_payment_by_card_available")
        val isPaymentByCardAvailable: Boolean?,
        @SerializedName("is_payment_by_deposit_available")
        val isPaymentByDepositAvailable: Boolean?,
        @SerializedName("allow_membership_deposit_payment")
        val allowMembershipFromDepositPayment: Boolean?,
        @SerializedName("is_goods_payment_available")
        val isGoodsPaymentAvailable: Boolean?,
        @SerializedName("hide_deposit_balance")
        val hideDepositBalance: Boolean?,
        @SerializedName("allow_recurrents")
        val allowRecurrents: Boolean?,
        @SerializedName("price_types")
        val priceTypes: Boolean?,
        @SerializedName("marketing_promotions")
        val marketingPromotions: Boolean?,
        @SerializedName("allow_buy_free_services")
        val allowBuyFreeServices: Boolean?
)
