/*
 * Gson shapes of the services-for-purchase answer. Every field is nullable, so a missing key
 * arrives as null.
 */
package bramerex.ru.zalvitix.modules.trainer_services.model.dto

import com.google.gson.annotations.SerializedName

data class TrainerServicesForPurchaseDto(
    @SerializedName("products")
    val products: List<TrainerServiceProductDto>?
)

data class TrainerServiceProductDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
