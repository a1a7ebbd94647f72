/*
 * Holds one club's details as read from JSON by Gson. Each @SerializedName key fills the property
 * beside it, and several text fields use LocalizedString instead of String.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is missing or null in
 * the JSON. Callers must check each value, including latitude and longitude, before using it.
 */
data class ClubData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: LocalizedString?,
    @SerializedName("postHeader")
    val postHeader: LocalizedString?,
    @SerializedName("vkNewsDomain")
    val vkNewsDomain: String?,
    @SerializedName("instagramDomain")
    val instagramDomain: String?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("displayText")
    val displayText: LocalizedString?,
    @SerializedName("phoneNumberFormatted")
    val phoneNumberFormatted: String?,
    @SerializedName("workTime")
    val workTime: LocalizedString?,
    @SerializedName("ofertaUrl")
    val ofertaUrl: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("contactsLineImage")
    val contactsLineImage: String?
)
