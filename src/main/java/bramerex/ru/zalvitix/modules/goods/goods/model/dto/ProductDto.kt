/*
 * Carries one product record parsed by Gson, which matches each JSON key given in a
 * @field:SerializedName annotation to its backing field, so snake_case keys such as old_price fill
 * camelCase properties.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is absent from the
 * JSON, rather than failing.
 */
data class ProductDto(
        @field:SerializedName("id")
        var id: String?,

        @field:SerializedName("name")
        var name: String?,

        @field:SerializedName("description")
        var description: String?,

        @field:SerializedName("need_verification")
        var needVerification: Boolean?,

        @field:SerializedName("category")
        var category: String?,

        @field:SerializedName("price")
        var price: Float?,

        @field:SerializedName("old_price")
        var oldPrice: Float?,

        @field:SerializedName("imageUrl")
        var imageUrl: String?,

        @field:SerializedName("duration")
        var duration: String?,

        @field:SerializedName("is_membership")
        var isMembership: Boolean?,

        @field:SerializedName("is_promotion")
        var isPromotion: Boolean?,

        @field:SerializedName("is_recurrent")
        var isRecurrent : Boolean?,

        @field:SerializedName("employees")
        var employees : List<String>?

)
