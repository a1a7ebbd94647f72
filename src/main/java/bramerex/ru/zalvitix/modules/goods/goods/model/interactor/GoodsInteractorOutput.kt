/*
 * Receives the list of products that the goods interactor loaded.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface GoodsInteractorOutput {
    fun receiveProductsData(data: List<ProductData>)
}
