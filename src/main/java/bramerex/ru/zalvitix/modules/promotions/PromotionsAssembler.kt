/*
 * Wires the promotions screen from the app database. It creates the interactor, then a presenter
 * with its view set through setView, then hands the presenter to the fragment. This presenter gets
 * no router.
 */
package bramerex.ru.zalvitix.modules.promotions

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.promotions.model.interactor.PromotionsInteractorImpl
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionsPresenterImpl
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsFragment3

class PromotionsAssembler {
    fun assemble(view: PromotionsFragment3) {
        val db = ZalviTixApp.components(view.context).appComponent().db()
        val interactor = PromotionsInteractorImpl(db)
        val presenter = PromotionsPresenterImpl(interactor)
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
