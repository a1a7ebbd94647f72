/*
 * Loads the debts, and creates one order that covers every debt.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.interactor

interface DebtsInteractor {
    fun requestData()

    fun requestOrderForAllDebts()
}
