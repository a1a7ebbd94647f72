/*
 * Holds one boolean that Gson reads or writes under the JSON key "agreement".
 */
package bramerex.ru.zalvitix.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

data class PostAdsStatusDto(
    @SerializedName("agreement")
    val agreement: Boolean
)
