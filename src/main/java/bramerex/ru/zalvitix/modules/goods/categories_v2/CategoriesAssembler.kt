/*
 * Wires the categories screen. One BalanceFormatter is shared by both mappers. The interactor gets
 * the app database and the fragment's subCategory, and the presenter gets the product mapper, a
 * router and a resources provider built on the fragment. The presenter and the fragment are then
 * linked both ways. requireContext throws when the fragment is not attached, so assemble must run
 * while it is.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractorImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapperImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.util.BalanceFormatter

class CategoriesAssembler {

    fun assemble(view: CategoriesFragment) {
        val db = ZalviTixApp.components(view.requireContext()).appComponent().db()
        val balanceFormatter = BalanceFormatter()
        val interactor = CategoriesInteractorImpl(db, CategoriesDtoMapperImpl(balanceFormatter), view.subCategory)
        val presenter = CategoriesPresenterImpl(
            interactor,
            CategoriesProductsMapperImpl(balanceFormatter),
            CategoriesRouterImpl(view),
            ResourcesProviderImpl(view.requireContext())
        )
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
