/*
 * Presenter contract whose list rows are plain category-name strings, on top of BaseListPresenter
 * with its view and interactor.
 */
package bramerex.ru.zalvitix.modules.goods.goods.presenter

import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsCategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsCategoriesView

/** The shop's category names, one row each. */
abstract class GoodsCategoriesPresenter(interactor: GoodsCategoriesInteractor) :
    BaseListPresenter<GoodsCategoriesView, GoodsCategoriesInteractor, String>(interactor) {

    abstract fun requestCategories()

    /**
     * Handles a tap on the category row at position index.
     */
    abstract fun categoryTapped(index: Int)
}
