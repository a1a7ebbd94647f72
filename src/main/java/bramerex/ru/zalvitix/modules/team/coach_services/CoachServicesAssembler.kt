/*
 * Reuses the shop's categories presenter, mapper and router for the coach services screen. Only
 * the interactor is coach-specific, so the screen's data comes from CoachServicesInteractorImpl.
 * Prices go through BalanceFormatter.
 */
package bramerex.ru.zalvitix.modules.team.coach_services

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapperImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.zalvitix.modules.team.coach_services.interactor.CoachServicesInteractorImpl
import bramerex.ru.zalvitix.modules.team.coach_services.view.CoachServicesFragment
import bramerex.ru.zalvitix.util.BalanceFormatter

/** The shop's catalogue screen, fed with the services one coach sells. */
class CoachServicesAssembler {

    fun assemble(view: CoachServicesFragment) {
        // requireContext throws when the fragment is detached, so assemble must run while the
        // fragment is attached.
        val db = ZalviTixApp.components(view.requireContext()).appComponent().db()
        val interactor = CoachServicesInteractorImpl(db)
        val presenter = CategoriesPresenterImpl(
            interactor,
            CategoriesProductsMapperImpl(BalanceFormatter()),
            CategoriesRouterImpl(view),
            ResourcesProviderImpl(view.requireContext())
        )
        // The presenter gets the view here and the view gets the presenter next, linking them both
        // ways.
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
