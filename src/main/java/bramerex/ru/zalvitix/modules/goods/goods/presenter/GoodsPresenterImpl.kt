/*
 * Shows the products of one category. requestProducts passes the category to the interactor, and
 * its receiveProductsData callback replaces the inherited data and refreshes the view. A tapped
 * index is turned into a product and sent to the router with the view's sellerId.
 */
package bramerex.ru.zalvitix.modules.goods.goods.presenter

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsInteractorOutput
import bramerex.ru.zalvitix.modules.goods.goods.router.GoodsRouter
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsView

class GoodsPresenterImpl(
    val router: GoodsRouter,
    interactor: GoodsInteractor
) : GoodsPresenter(interactor),
    GoodsInteractorOutput {

    override fun requestProducts(category: String) {
        interactor?.requestGoods(category)
    }

    override fun productTapped(index: Int) {
        router.showProduct(getData(index), view.sellerId)
    }

    override fun receiveProductsData(data: List<ProductData>) {
        // The this qualifier is needed because the parameter named data hides the inherited
        // property.
        this.data = data
        view?.updateView()
    }

}
