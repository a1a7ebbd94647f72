/*
 * Debts screen actions: load, tap on one debt, and pay all debts at once.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem

interface DebtsPresenter {
    fun requestData()

    fun debtClicked(debtItem: DebtItem)

    fun payAllDebtsClicked()
}
