/*
 * Catalogue node with the same JSON names as CategoryDto but holding Product entities; category
 * defaults to "" and both lists to null.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.entity

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.Product

class Category(
    @SerializedName("category")
    val category: String = "",
    @SerializedName("child_categories")
    val childCategories: List<Category>? = null,
    @SerializedName("products")
    val products: List<Product>? = null
)
