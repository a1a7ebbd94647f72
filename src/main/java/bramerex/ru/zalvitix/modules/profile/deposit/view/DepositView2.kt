package bramerex.ru.zalvitix.modules.profile.deposit.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit

interface DepositView2 : BaseView {

    /**
     * Метод для отображения списка всех депозитов
     */
    fun showDeposits(data: List<Deposit>)

    /**
     * Метод для отображения деталей конкретного депозита
     */
    fun showDepositDetails(data: List<Any>)

    /**
     * Отображение плейсхолдера для списка транзакций
     */
    fun showTransactionsPlaceholder()

    /**
     * Скрытие плейсхолдера для списка транзакций
     */
    fun hideTransactionsPlaceholder()

    /**
     * Очистка списка транзакций
     */
    fun clearTransactionAdapter()

}
