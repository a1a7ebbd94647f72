package bramerex.ru.zalvitix.modules.profile.membership_details.model.entity

import com.google.gson.annotations.SerializedName

/** Request body naming one membership. */
class IdBody(@SerializedName("id") val id: String)
