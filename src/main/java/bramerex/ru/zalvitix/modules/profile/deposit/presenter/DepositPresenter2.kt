package bramerex.ru.zalvitix.modules.profile.deposit.presenter

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit

interface DepositPresenter2 {

    /**
     * Обработка получения списка всех депозитов
     */
    fun requestDeposits()

    /**
     * Обработка получения деталей по конкретному депозиту
     */
    fun requestDepositDetails(deposit: Deposit)

    /**
     * Обработка нажатия на кнопку пополнения счета
     */
    fun refillDepositClicked(depositId: String)

}
