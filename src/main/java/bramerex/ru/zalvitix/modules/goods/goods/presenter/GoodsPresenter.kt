/*
 * Presenter contract whose list rows are ProductData entries, on top of BaseListPresenter with its
 * view and interactor.
 */
package bramerex.ru.zalvitix.modules.goods.goods.presenter

import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsView

/** The products of one category, one row each. */
abstract class GoodsPresenter(interactor: GoodsInteractor) :
    BaseListPresenter<GoodsView, GoodsInteractor, ProductData>(interactor) {

    /**
     * Loads the products of the named category.
     */
    abstract fun requestProducts(category: String)

    /**
     * Handles a tap on the product row at position index.
     */
    abstract fun productTapped(index: Int)
}
