/*
 * Shows a list of category names. requestCategories asks the interactor, which calls back
 * receiveCategories; that stores the list in the inherited data and refreshes the view. A later
 * tap index is looked up in that list and sent to the router.
 */
package bramerex.ru.zalvitix.modules.goods.goods.presenter

import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsCategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsCategoriesInteractorOutput
import bramerex.ru.zalvitix.modules.goods.goods.router.GoodsRouter
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsCategoriesView

class GoodsCategoriesPresenterImpl(
    val router: GoodsRouter,
    interactor: GoodsCategoriesInteractor
) : GoodsCategoriesPresenter(interactor), GoodsCategoriesInteractorOutput {

    override fun receiveCategories(categories: List<String>) {
        data = categories
        view?.updateView()
    }

    override fun requestCategories() {
        interactor.requestCategories()
    }

    /**
     * The index must fall within the list from the latest receiveCategories call; the router also
     * gets the view's sellerId.
     */
    override fun categoryTapped(index: Int) {
        router.showCategoryProducts(data[index], view.sellerId)
    }

}
