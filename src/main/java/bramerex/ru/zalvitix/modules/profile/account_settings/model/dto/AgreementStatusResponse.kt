/*
 * Holds the Gson-parsed agreement flag plus an optional show_in_community flag, which may be null.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.dto

import com.google.gson.annotations.SerializedName

data class AgreementStatusResponse(
    @SerializedName("agreement")
    val status: Boolean,
    @SerializedName("show_in_community")
    val community: Boolean? = null
)
