/*
 * Builds the product description screen for a GoodsProductFragment by creating its collaborators
 * and wiring them together. The app database comes from the application component and, with two
 * mappers, feeds a product description interactor. A verification interactor uses the same
 * database, and a router wraps the view and navigator. The presenter receives the view, router, a
 * formatter and both interactors, then is linked back to the verification interactor and handed to
 * the view.
 */
package bramerex.ru.zalvitix.modules.goods.product_description

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractor
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapper
import bramerex.ru.zalvitix.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.zalvitix.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.zalvitix.util.BalanceFormatter

class ProductDescriptionAssembler {

    fun assemble(view: GoodsProductFragment, navigator: FragmentNavigator) {
        // If the fragment has no context yet, this whole block is skipped and the view never gets
        // a presenter, because the database lookup needs the context.
        view.context?.let { context ->
            val db = ZalviTixApp.components(context).appComponent().db()
            // This formatter goes only to the categories mapper; the presenter gets its own
            // separate instance further down.
            val formatter = BalanceFormatter()
            val categoriesDtoMapper = CategoriesDtoMapperImpl(formatter)
            val productDescriptionDtoMapper = ProductDescriptionDtoMapperImpl()
            val productDescriptionInteractor = ProductDescriptionInteractorImpl(
                db,
                categoriesDtoMapper,
                productDescriptionDtoMapper
            )
            // This uses the same db instance as the product description interactor.
            val verificationInteractor = VerificationInteractorImpl(db)
            val router = ProductDescriptionRouterImpl(view, navigator)
            val verificationFormatter = BalanceFormatter()
            val presenter =
                ProductDescriptionPresenterImpl(
                    view,
                    router,
                    verificationFormatter,
                    productDescriptionInteractor,
                    verificationInteractor
                )
            // The back-link is set only after construction because the presenter takes this
            // interactor in its constructor, so both objects must exist first.
            verificationInteractor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }
}
