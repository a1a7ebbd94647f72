/*
 * Gson model of one user in the friends block, with each JSON key mapped through @SerializedName.
 * Every field is nullable and has a default, so Kotlin also emits a no-arg constructor.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields through that no-arg constructor, so a key missing from the JSON keeps its
 * default, such as "", -1 or false. A key sent as explicit null sets the field to null.
 */
class UserFriendsDto(
    @SerializedName("crm_id") val crmId: String? = "",
    @SerializedName("club_id") val clubId: Int? = -1,
    @SerializedName("name") val name: String? = "",
    @SerializedName("last_name") val lastName: String? = "",
    @SerializedName("second_name") val secondName: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("image_url") val imageUrl: String? = "",
    @SerializedName("phone") val phone: String? = "",
    @SerializedName("is_chat_blocked") val isChatBlocked: Boolean? = false,
    @SerializedName("birth_date") val birthDate: String? = "",
    @SerializedName("greetings_available") val greetingsAvailable: Boolean? = false,
    @SerializedName("ivitation_available") val invitationAvailable: Boolean? = false,
    @SerializedName("is_friend") val isFriend: Boolean? = false,
    @SerializedName("friendship_available") val friendshipAvailable: Boolean? = false,
)
