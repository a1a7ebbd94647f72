/*
 * Navigation from the shop to a category's products or to one product, carrying the seller id
 * along.
 */
package bramerex.ru.zalvitix.modules.goods.goods.router

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface GoodsRouter {
    fun showCategoryProducts(category: String, sellerId: String)
    fun showProduct(data: ProductData, sellerId: String)
}
