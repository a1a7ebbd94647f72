/*
 * Defines the contract between the product description presenter and its screen: the order values
 * the presenter reads and the calls that switch the buy button's state.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionView : BaseView {

    val sellerId: String

    val isNeedVerification: Boolean

    val serviceId: String

    val amount: Float

    val name: String

    val description: String

    /**
     * Defaults to null, so implementers need not provide a product.
     */
    val product: ProductData?
        get() = null

    fun showPriceButton(price: String)

    fun showPriceButtonProgress()

    fun hidePriceButton()

    fun disablePriceButton()
}
