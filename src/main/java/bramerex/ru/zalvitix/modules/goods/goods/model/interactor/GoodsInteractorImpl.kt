/*
 * Loads products for a category from the database and sends them to the interactor output as
 * ProductData.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.Product
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

class GoodsInteractorImpl(db: DB) : GoodsInteractor(db) {
    override fun requestGoods(category: String) {
        val goods = loadProductsFromDB(category)
        interactorOutput.receiveProductsData(goods.map(::ProductData))
    }

    /**
     * An empty category loads all Product objects, and any other value filters by the "category"
     * field.
     */
    private fun loadProductsFromDB(category: String): List<Product> = if (category.isEmpty()) db.loadObjects(Product::class.java) else db.findObjects(Product::class.java, "category", category)
}
