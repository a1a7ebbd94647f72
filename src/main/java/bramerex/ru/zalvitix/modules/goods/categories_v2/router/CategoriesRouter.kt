/*
 * Declares the categories screen's navigation actions: open a subcategory, open a product, or open
 * a membership description, each for one seller.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.router

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface CategoriesRouter{
    fun openNextCategory(categoryData: CategoryData, sellerId: String)
    fun openProduct(productData: ProductData, sellerId: String)
    fun openMembershipDescription(productData: ProductData, sellerId: String)

}
