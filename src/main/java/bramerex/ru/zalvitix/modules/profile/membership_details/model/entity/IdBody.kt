package bramerex.ru.zalvitix.modules.profile.membership_details.model.entity

import com.google.gson.annotations.SerializedName

/** The body of POST /accounts/get_membership/. */
class IdBody(@SerializedName("id") val id: String)
