/*
 * Contract for the categories screen: it renders a mixed item list and exposes the seller id and a
 * nullable current category.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData

interface CategoriesView : BaseView {

    fun showData(data: List<Any?>)

    val sellerId: String
    var category: CategoryData?


}
