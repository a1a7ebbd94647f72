/*
 * Contract for fetching an optional club, requesting deposits and paying from a deposit;
 * implementations supply all behavior.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor

import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface PrePaymentInteractor {
    /**
     * Nullable result, so callers must handle having no club.
     */
    fun getClub(): ClubData?
    fun requestDeposits()
    fun payFromDeposit(serviceId: String, amount: Float, sellerId: String, accountId: String, payFromDebt: Boolean, orderId: String, orderParameters: String)
}
