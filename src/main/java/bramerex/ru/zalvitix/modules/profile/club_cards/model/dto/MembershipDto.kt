/*
 * Gson shape of one club card from the backend; every field is nullable, so a missing key comes
 * through as null.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.dto

import com.google.gson.annotations.SerializedName

/**
 * The two prices differ in type: old_price is read as Int, price as Float.
 */
data class MembershipDto(
    @SerializedName("category") val category: String?,
    @SerializedName("days_count") val daysCount: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("freeze_days_count") val freezeDaysCount: Int?,
    @SerializedName("full_description_url") val fullDescriptionUrl: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_membership") val isMembership: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("need_verification") val needVerification: Boolean?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("price") val price: Float?
)
