/*
 * Wires the team list screen. It builds the employees interactor over the app database, a router
 * bound to the fragment and a presenter, then hands the presenter to the fragment.
 */
package bramerex.ru.zalvitix.modules.team.team

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.modules.team.team.presenter.TeamPresenterImpl
import bramerex.ru.zalvitix.modules.team.team.presenter.TeamUIMapperImpl
import bramerex.ru.zalvitix.modules.team.team.router.TeamRouterImpl
import bramerex.ru.zalvitix.modules.team.team.view.TeamFragment

class TeamAssembler {

    fun assemble(view: TeamFragment) {
        // Without an attached context nothing is wired, and setPresenter is not called.
        view.context?.let {
            val db = ZalviTixApp.components(it).appComponent().db()
            val interactor = EmployeesInteractorImpl(db, EmployeesMapperImpl())
            val router = TeamRouterImpl(view)
            val presenter = TeamPresenterImpl(view, interactor, TeamUIMapperImpl(), router)
            view.setPresenter(presenter)
        }
    }
}
