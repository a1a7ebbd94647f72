/*
 * Holds club settings parsed from JSON by Gson, with snake_case keys mapped to camelCase
 * properties through @SerializedName.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The key refill_deposit_minimum_value fills refillDepositMinValue. The loginUserAgreement list
 * may be null or empty, so callers must handle both cases.
 */
data class ClubSettingsData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("personal_data_agreement")
    val personalDataAgreement: String?,
    @SerializedName("recurrents_user_agreement")
    val recurrentsUserAgreement: String?,
    @SerializedName("refill_deposit_minimum_value")
    val refillDepositMinValue: Int?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("telegram")
    val telegram: String?,
    @SerializedName("login_user_agreement")
    val loginUserAgreement: List<UserAgreementInfo>?,
    @SerializedName("ads_agreement")
    val adsAgreement: AdsAgreement?
)
