package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

/** One level of the shop catalogue: its sub-categories and the products sold in it. */
@Parcelize
data class CategoryData(
    val category: String = "",
    val childCategories: List<CategoryData> = emptyList(),
    val products: List<ProductData> = emptyList(),
    val imageUrl: String = ""
) : Parcelable
