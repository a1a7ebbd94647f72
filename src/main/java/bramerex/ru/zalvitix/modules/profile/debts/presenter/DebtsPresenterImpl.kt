/*
 * Drives the debts screen. It asks the interactor for debts, keeps the received list, and shows it
 * through the UI mapper with a summed total. It routes to pre-payment when one debt is clicked or
 * all debts are paid. Paying all first requests an order from the interactor. When the order
 * arrives, the stored list supplies the itemised lines, so they reflect the last receivedDebts
 * call.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.Order
import bramerex.ru.zalvitix.modules.profile.debts.model.interactor.DebtsInteractor
import bramerex.ru.zalvitix.modules.profile.debts.model.interactor.DebtsInteractorOutput
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.zalvitix.modules.profile.debts.router.DebtsRouter
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsView

class DebtsPresenterImpl(
        interactor: DebtsInteractor,
        private val mapper: DebtUIMapper,
        private val router: DebtsRouter,
        private val resourcesProvider: ResourcesProviderImpl):
        BasePresenter<DebtsView, DebtsInteractor>(interactor), DebtsPresenter, DebtsInteractorOutput {
    private var debts = mutableListOf<DebtEntity>()
    override fun requestData() {
        view.showProgressBar()
        interactor.requestData()
    }

    override fun receivedDebts(debts: List<DebtEntity>) {
        view?.hideProgressBar()
        this.debts.clear()
        this.debts.addAll(debts)
        // The total is a plain float sum shown through toString. For example, debts of 100.5 and
        // 49.5 give "150.0".
        var sumCost = 0f
        debts.forEach {
            sumCost += it.cost
        }
        view?.updateView(mapper.map(debts), sumCost.toString())
    }

    override fun debtClicked(debtItem: DebtItem) {
        // The item's cost falls back to 0f when null, as with the numbered title item the UI
        // mapper builds with cost null.
        router.openPrePayment(PrePaymentData(
                OperationType.DEBT,
                debtItem.name,
                debtItem.date,
                debtItem.documentId,
                debtItem.cost ?: 0f,
                "",
                false,
                false,
                ""))
    }

    override fun payAllDebtsClicked() {
        view.showProgressBar()
        interactor.requestOrderForAllDebts()
    }

    override fun requestOrderError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun orderReceived(order: Order) {
        view?.hideProgressBar()
        // The interactor turns a missing orderId into an empty string, and that means no order was
        // made. An alert is shown instead of navigating.
        if (order.orderId.isEmpty()) {
            view?.showDialog("", resourcesProvider.getString(R.string.profile_debts_alert_message_not_make_order))
        } else {
            // Each stored debt becomes an itemised line with its cost as text, while the payable
            // amount comes from the order.
            val services = debts.map {
                PrePaymentData.ItemCost(it.name, it.cost.toString())
            }
            router.openPrePayment(
                    PrePaymentData(
                    OperationType.DEBT,
                    resourcesProvider.getString(R.string.profile_debts_pay_all_debt),
                    "",
                    "",
                    order.amount,
                    "",
                    false,
                    false,
                    order.orderId,
                    items = services))
        }
    }

}
