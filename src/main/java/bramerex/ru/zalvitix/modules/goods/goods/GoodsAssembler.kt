/*
 * Wires the two goods screens, the category list and the product list. Each gets its own
 * interactor over the app database, a GoodsRouterImpl built on the fragment, and a presenter
 * linked to the fragment both ways. Both methods return without wiring anything when the fragment
 * has no context, which leaves that fragment without a presenter.
 */
package bramerex.ru.zalvitix.modules.goods.goods

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsCategoriesInteractorImpl
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsInteractorImpl
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsCategoriesPresenterImpl
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsPresenterImpl
import bramerex.ru.zalvitix.modules.goods.goods.router.GoodsRouterImpl
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsCategoriesFragment
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsFragment

class GoodsAssembler {

    fun assemble(view: GoodsCategoriesFragment) {
        val context = view.context ?: return
        val interactor = GoodsCategoriesInteractorImpl(ZalviTixApp.components(context).appComponent().db())
        val presenter = GoodsCategoriesPresenterImpl(GoodsRouterImpl(view), interactor)
        presenter.setView(view)
        view.setPresenter(presenter)
    }

    fun assembleProducts(view: GoodsFragment) {
        val context = view.context ?: return
        val interactor = GoodsInteractorImpl(ZalviTixApp.components(context).appComponent().db())
        val presenter = GoodsPresenterImpl(GoodsRouterImpl(view), interactor)
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
