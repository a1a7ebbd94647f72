/*
 * Presenter of the old-design deposit screen. It takes the deposit id and bonus flag from the view
 * to request details. On reply it puts a DepositItem head row, built from the view's name, balance
 * and bonus flag, before the mapper's day-grouped transaction rows.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractor
import bramerex.ru.zalvitix.modules.profile.deposit.model.interactor.DepositInteractorOutput
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.deposit.router.DepositRouter
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositView

/**
 * The old-design deposit screen: the deposit's head row, then its transactions, newest day first, under their
 * day's title; top-up through the payment screen.
 */
class DepositPresenterImpl(
    interactor: DepositInteractor,
    private val mapper: TransactionsUIMapper,
    private val router: DepositRouter
) : BasePresenter<DepositView, DepositInteractor>(interactor), DepositPresenter, DepositInteractorOutput {

    override fun requestDepositDetails() {
        // With no view attached, no request is made, because the id and bonus flag are read from
        // the view.
        val view = view ?: return
        view.showProgressBar()
        interactor.requestDepositDetails(view.depositId, view.isBonus)
    }

    override fun receivedTransactions(details: DepositDetails) {
        view?.hideProgressBar()
        val view = view ?: return
        // The head row is always first, even with no transactions. In that case the list is that
        // one DepositItem plus whatever mapByDay returns for an empty list.
        view.showDepositDetails(listOf(DepositItem(view.depositName, view.depositAmount, view.isBonus)) + mapper.mapByDay(details.transactions))
    }

    override fun refillClicked() {
        // The top-up opens for the view's deposit id; without a view the tap is ignored.
        view?.let { router.openPayment(it.depositId) }
    }

    override fun receivedError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }
}
