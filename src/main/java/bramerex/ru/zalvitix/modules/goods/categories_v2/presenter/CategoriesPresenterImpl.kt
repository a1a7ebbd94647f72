/*
 * Drives the categories screen: requestData shows progress and asks the interactor, which answers
 * through receiveData. The current CategoryData lives on the view, and the click handlers resolve
 * list items back to that model by title before routing. initFromCategory renders a category
 * already held by the view without a request.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapper
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.router.CategoriesRouter
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesView

class CategoriesPresenterImpl(
    interactor: CategoriesInteractor,
    private val mapper: CategoriesProductsMapper,
    private val router: CategoriesRouter,
    resourcesProvider: ResourcesProviderImpl
) : BasePresenter<CategoriesView, CategoriesInteractor>(interactor), CategoriesPresenter,
        CategoriesInteractorOutput {

    override fun requestData() {
        view.showProgressBar()
        interactor.requestGoods(view.sellerId)
    }

    override fun initFromCategory() {
        // Does nothing when the view holds no category yet.
        view.category?.let { category ->
            view.showData(mapper.map(category))
        }
    }

    override fun receiveData(category: CategoryData) {
        // Saved before rendering so later clicks can look items up in this category.
        view?.category = category
        view?.showData(mapper.map(category))
        view?.hideProgressBar()
    }

    override fun categoryClicked(item: CategoryItem) {
        // Categories are matched by title; with duplicate titles the first wins, and with no match
        // the click is ignored.
        val selectedCategory = view.category?.childCategories?.find { item.title == it.category }
        selectedCategory?.let {
            router.openNextCategory(it, view.sellerId)
        }
    }

    override fun productClicked(item: ProductItem) {
        val selectedProduct = view.category?.products?.find { item.title == it.name }
        selectedProduct?.let {
            // Membership products get the separate description screen only when the settings flag
            // is on.
            if (it.isMembership && Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN) {
                router.openMembershipDescription(selectedProduct, view.sellerId)
            } else {
                router.openProduct(it, view.sellerId)
            }
        }
    }
}
