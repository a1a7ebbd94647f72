/*
 * Gson request and response bodies for SMS login; @SerializedName fixes each JSON key, so renaming
 * a Kotlin property leaves the wire format unchanged.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Only phone is required; the other fields default to empty strings and a club id of 0, which Gson
 * still sends because they are not null.
 */
data class SmsLoginDto(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("birth_date")
    val date: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("club_id")
    val clubId: Int = 0
)

data class SmsLoginWithClubDto(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("club_id")
    val clubId: Int
)

/**
 * A response without a user key parses to a null user.
 */
data class SmsLoginResponse(
    @SerializedName("user")
    val user: UserDto?
)
