/*
 * Gson fills each field from the JSON key named in @SerializedName; every field is nullable, so a
 * missing key leaves it null.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.dto

import com.google.gson.annotations.SerializedName

data class MyFamilyUserDto(
        @SerializedName("name") val name: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("crm_id") val crmId: String?,
        @SerializedName("token") val token: String?
)
