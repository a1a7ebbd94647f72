/*
 * Wires the trainer picker. The presenter receives the view, a UI mapper, an employees interactor
 * over the app DB with its own mapper, and the product description router. That router is built
 * from the view and its fragment navigator. Finally the presenter is handed to the view.
 */
package bramerex.ru.zalvitix.modules.select_employee

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.select_employee.presenter.SelectEmployeePresenterImpl
import bramerex.ru.zalvitix.modules.select_employee.presenter.SelectEmployeeUIMapperImpl
import bramerex.ru.zalvitix.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl

/** The trainer picker of a product sold by several trainers; a pick opens the checkout (product router). */
class SelectEmployeeAssembler {

    fun assemble(view: SelectEmployeeFragment) {
        // requireContext throws when the fragment is detached, so this assembler must run while
        // the fragment is attached; unlike the departments assembler, it has no early return.
        val db = ZalviTixApp.components(view.requireContext()).appComponent().db()
        val router = ProductDescriptionRouterImpl(view, view.fragmentNavigator)
        val presenter = SelectEmployeePresenterImpl(
            view,
            SelectEmployeeUIMapperImpl(),
            EmployeesInteractorImpl(db, EmployeesMapperImpl()),
            router
        )
        view.setPresenter(presenter)
    }
}
