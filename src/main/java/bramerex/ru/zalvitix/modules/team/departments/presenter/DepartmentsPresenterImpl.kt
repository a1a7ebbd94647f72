/*
 * Loads the employees, collects their non-blank department names on the computation scheduler,
 * maps them to rows and shows them on the main thread. A tap passes the department name to the
 * router.
 */
package bramerex.ru.zalvitix.modules.team.departments.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.team.departments.router.DepartmentsRouter
import bramerex.ru.zalvitix.modules.team.departments.view.DepartmentsView
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor

/** The departments are those named by the club's trainers, in the order they first appear. */
class DepartmentsPresenterImpl(
    view: DepartmentsView,
    private val interactor: EmployeesInteractor,
    private val mapper: DepartmentsMapper,
    private val router: DepartmentsRouter
) : BasePresenter2<DepartmentsView>(view), DepartmentsPresenter {

    /**
     * On failure the error is handled and the view still receives an empty list, so its progress
     * bar is hidden either way.
     */
    override fun requestDepartments() {
        interactor.getEmployees()
            .observeOn(Schedulers.computation())
            .map { employees ->
                val names = linkedSetOf<String>()
                // The linked set drops repeats and keeps first-seen order: trainers with [Gym,
                // Pool] and [Pool, Yoga] give Gym, Pool, Yoga. Blank names are skipped.
                employees.forEach { coach ->
                    coach.departments.forEach { if (it.name.isNotBlank()) names.add(it.name) }
                }
                // The mapper receives the names in the set's iteration order.
                mapper.map(names)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showDepartments(emptyList())
                },
                onNext = {
                    view?.showDepartments(it)
                }
            )
    }

    override fun departmentClicked(department: String) {
        router.openDepartmentTeam(department)
    }
}
