/*
 * Holds a chat companion's profile as parsed by Gson, with snake_case JSON keys mapped through
 * SerializedName; only birthDate is declared nullable.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

class CompanionInfo(
    val name: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val image: String = "",
    @SerializedName("birth_date")
    val birthDate: String? = "",
    val gender: String = "",
    @SerializedName("crm_id")
    val crmId: String = ""
)
