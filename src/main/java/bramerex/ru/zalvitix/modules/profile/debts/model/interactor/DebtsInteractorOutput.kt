/*
 * Callbacks a listener implements to receive a debt list, a fetched order, or an order-request
 * failure without error details.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.interactor

import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.Order

interface DebtsInteractorOutput {
    fun receivedDebts(debts: List<DebtEntity>)
    fun orderReceived(order: Order)
    fun requestOrderError()
}
