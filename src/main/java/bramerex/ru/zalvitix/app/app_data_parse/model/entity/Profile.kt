/*
 * Holds profile feature flags that Gson reads from JSON by their @SerializedName keys.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The null default on the last flag serves Kotlin callers that omit it.
 */
data class Profile(
        @SerializedName("is_membership_detail_available")
        val isMembershipDetailAvailable: Boolean?,
        @SerializedName("is_my_family_available")
        val isMyFamilyAvailable: Boolean?,
        @SerializedName("is_personal_manager_available")
        val isPersonalManagerAvailable: Boolean? = null
)
