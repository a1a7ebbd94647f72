/*
 * Builds the presenters for both online materials screens. Each overload gets the app database
 * from the app component, creates a new interactor with its own DTO mapper and a router bound to
 * the same fragment, and sets the resulting presenter on that fragment. The two screens never
 * share an interactor instance.
 */
package bramerex.ru.zalvitix.modules.online_materials

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.online_materials.model.interactor.OnlineMaterialsInteractorImpl
import bramerex.ru.zalvitix.modules.online_materials.model.mapper.OnlineMaterialsDtoMapperImpl
import bramerex.ru.zalvitix.modules.online_materials.presenter.OnlineMaterialCategoriesPresenterImpl
import bramerex.ru.zalvitix.modules.online_materials.presenter.OnlineMaterialsPresenterImpl
import bramerex.ru.zalvitix.modules.online_materials.router.OnlineMaterialsRouterImpl
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialCategoriesFragment
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialsFragment

class OnlineMaterialsAssembler {

    fun assemble(view: OnlineMaterialCategoriesFragment) {
        // requireContext throws when the fragment is not attached, so this must run after
        // attachment; the news assembler skips setup in that case instead.
        val db = ZalviTixApp.components(view.requireContext()).appComponent().db()
        view.setPresenter(
            OnlineMaterialCategoriesPresenterImpl(
                view,
                OnlineMaterialsInteractorImpl(db, OnlineMaterialsDtoMapperImpl()),
                OnlineMaterialsRouterImpl(view)
            )
        )
    }

    fun assemble(view: OnlineMaterialsFragment) {
        val db = ZalviTixApp.components(view.requireContext()).appComponent().db()
        view.setPresenter(
            OnlineMaterialsPresenterImpl(
                view,
                OnlineMaterialsInteractorImpl(db, OnlineMaterialsDtoMapperImpl()),
                OnlineMaterialsRouterImpl(view)
            )
        )
    }
}
