/*
 * Loads the employees of a department through the interactor, maps them to UI items on the
 * computation scheduler and shows them in the view on the main thread. Clicks on an employee go
 * straight to the router.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.zalvitix.modules.team.team.router.TeamRouter
import bramerex.ru.zalvitix.modules.team.team.view.TeamView

open class TeamPresenterImpl(
    view: TeamView,
    private val interactor: EmployeesInteractor,
    private val mapper: TeamUIMapper,
    private val router: TeamRouter
) : BasePresenter2<TeamView>(view), TeamPresenter {

    override fun requestCoaches(department: String) {

        // Mapping runs off the main thread, and the view is touched only after switching back to
        // it. On error the view gets an empty list, so it still leaves its loading state. The view
        // is nullable, so nothing is shown when it is null.
        interactor.getEmployees(department)
            .observeOn(Schedulers.computation())
            .map { mapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showEmployees(emptyList())
                },
                onNext = {
                    view?.showEmployees(it)
                }
            )
    }

    override fun employeeClicked(item: CoachData) {
        router.showCoach(item)
    }
}
