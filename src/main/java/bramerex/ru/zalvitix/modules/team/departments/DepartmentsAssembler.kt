/*
 * Wires the departments screen. It uses the shared employees interactor with its mapper, a
 * departments mapper and a router bound to the view. Without a context nothing is wired.
 */
package bramerex.ru.zalvitix.modules.team.departments

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.team.departments.presenter.DepartmentsMapperImpl
import bramerex.ru.zalvitix.modules.team.departments.presenter.DepartmentsPresenterImpl
import bramerex.ru.zalvitix.modules.team.departments.router.DepartmentsRouterImpl
import bramerex.ru.zalvitix.modules.team.departments.view.DepartmentsFragment
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl

class DepartmentsAssembler {

    fun assemble(view: DepartmentsFragment) {
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            // Departments are derived from the employees list, so there is no separate departments
            // source.
            val interactor = EmployeesInteractorImpl(db, EmployeesMapperImpl())
            val router = DepartmentsRouterImpl(view)
            val presenter = DepartmentsPresenterImpl(view, interactor, DepartmentsMapperImpl(), router)
            view.setPresenter(presenter)
        }
    }
}
