/*
 * Loads coaches, joins them with the employees the view supplies, and shows the matched,
 * name-sorted result as trainer items; clicking a trainer opens pre-payment for the view's
 * product. requestData shows a progress bar, builds the items off the main thread, then hands them
 * to the view and hides the bar. handleEmployees changes each matched EmployeeService by setting
 * its coach, which openPrePayment later depends on.
 */
package bramerex.ru.zalvitix.modules.select_employee.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.select_employee.view.SelectEmployeeView
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem
import bramerex.ru.zalvitix.util.subscribeWithErrorLogConsumer

class SelectEmployeePresenterImpl(
    private val view: SelectEmployeeView,
    private val mapper: SelectEmployeeUIMapper,
    private val interactor: EmployeesInteractor,
    private val router: ProductDescriptionRouter
): SelectEmployeePresenter {

    override fun requestData() {
        view.showProgressBar()

        // Mapping runs on the computation scheduler, and results return to the main thread before
        // the view is updated; an error hides the progress bar here because the success block will
        // not run.
        interactor.getEmployees()
            .observeOn(Schedulers.computation())
            .map { coaches -> receiveCoachesData(coaches) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { view.hideProgressBar() }
            .subscribeWithErrorLogConsumer {
                view.showTrainers(it)
                view.hideProgressBar()
            }
    }

    fun receiveCoachesData(coaches: List<CoachData>): List<Any> {

        val viewEmployees = view.getEmployees()
        // When the view has no full employee list, bare ids are wrapped with an empty price, so
        // openPrePayment later falls back to the product price.
        val employees = if (viewEmployees.isEmpty()) {
            view.getEmployeeIds().map { EmployeeService(price = "", employeeId = it) }
        } else {
            viewEmployees
        }

        return handleEmployees(employees, coaches)
    }

    private fun handleEmployees(employees: List<EmployeeService>, coaches: List<CoachData>): List<Any> {
        val filteredEmployees = employees
            .mapNotNull { item ->
                coaches.firstOrNull { it.coachId == item.employeeId }?.let { coach ->
                    item.coach = coach
                    return@mapNotNull item
                }
                return@mapNotNull null
            }
            .sortedBy { it.coach?.name ?: "" }

        return mapper.mapEmployees(filteredEmployees)
    }

    override fun trainerClicked(item: TrainerViewItem) {
        val employee = item.employee ?: return
        openPrePayment(employee)
    }

    private fun openPrePayment(employee: EmployeeService) {
        val product = view.getProduct() ?: return
        val coach = employee.coach ?: return

        val description = "${product.name} (${coach.name})"
        // An empty or unparseable price, such as "" or "abc", falls back to product.price, while
        // "1500" gives 1500.0.
        val price = employee.price.toFloatOrNull() ?: product.price
        router.openPrePayment(
            PrePaymentData(
                OperationType.GOODS,
                description,
                product.description,
                product.id,
                price,
                coach.coachId,
                product.isMembership,
                product.isRecurrent,
                ""
            )
        )
    }
}
