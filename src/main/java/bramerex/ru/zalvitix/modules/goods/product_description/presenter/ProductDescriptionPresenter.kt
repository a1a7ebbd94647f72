package bramerex.ru.zalvitix.modules.goods.product_description.presenter

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionPresenter {
    /** Shows the buy button with the product's price (the seller's price where a seller is set). */
    fun initialize(product: ProductData)

    fun buyClicked()

    fun purchaseAsGiftClicked()
}
