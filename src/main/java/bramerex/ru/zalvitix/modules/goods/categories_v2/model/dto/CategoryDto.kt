/*
 * Gson shape of one catalogue node as the server sends it; every field is nullable, and
 * child_categories nests nodes of the same shape to form a tree.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto

data class CategoryDto(
    @SerializedName("category")
    val category: String?,
    @SerializedName("child_categories")
    val childCategories: List<CategoryDto>?,
    @SerializedName("products")
    val products: List<ProductDto>?,
    @SerializedName("image_url")
    val imageUrl: String?
)
