/*
 * Gson-mapped shape of one client in the search reply; the annotations bind snake_case JSON keys,
 * and every field is nullable because an absent key stays null.
 */
package bramerex.ru.zalvitix.modules.search_client.model.dto

import com.google.gson.annotations.SerializedName

class SearchClientDto(
    @SerializedName("name") val name: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("second_name") val secondName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("crm_id") val crmId: String?,
    @SerializedName("image") val image: String?
)
