/*
 * Builds the presenter for CurrentClubCardFragment from the product-description stack, so a club
 * card is bought through the same flow as a product. It takes the database from the app component,
 * builds the product and verification interactors on it, creates the presenter with the fragment
 * as its view and a router on the fragment's navigator, and then hands the presenter to both the
 * verification interactor and the fragment.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.zalvitix.util.BalanceFormatter

class CurrentClubCardAssembler {

    fun assemble(view: CurrentClubCardFragment) {
        val context = view.getContext()

        // With no context, nothing is built and the fragment gets no presenter.
        if (context != null) {
            val db = ZalviTixApp.components(context)
                .appComponent()
                .db()

            val inter = ProductDescriptionInteractorImpl(
                db,
                CategoriesDtoMapperImpl(BalanceFormatter()),
                ProductDescriptionDtoMapperImpl()
            )

            val verificationInteractor = VerificationInteractorImpl(db)

            // This presenter gets its own BalanceFormatter, separate from the one given to the
            // categories mapper.
            val presenter =  ProductDescriptionPresenterImpl(
                view,
                ProductDescriptionRouterImpl(view, view.fragmentNavigator),
                BalanceFormatter(),
                inter,
                verificationInteractor
            )

            // The presenter takes the verification interactor in its constructor, so the
            // interactor can only receive the presenter as its output through this later setter.
            verificationInteractor.setOutput(presenter)

            view.setPresenter(presenter)
        }
    }
}
