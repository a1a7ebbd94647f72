package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem

interface CategoriesPresenter {
    /** Loads the catalogue tree from the backend. */
    fun requestData()

    /** Shows the category the screen was opened with. */
    fun initFromCategory()

    fun categoryClicked(item: CategoryItem)
    fun productClicked(item: ProductItem)
}
