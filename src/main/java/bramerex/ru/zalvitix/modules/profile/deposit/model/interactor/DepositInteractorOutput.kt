/*
 * Results of requestDepositDetails: the loaded details, or a failure with no cause given.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.interactor

import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails

interface DepositInteractorOutput {
    fun receivedTransactions(details: DepositDetails)

    fun receivedError()
}
