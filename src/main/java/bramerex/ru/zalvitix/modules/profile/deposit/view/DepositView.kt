package bramerex.ru.zalvitix.modules.profile.deposit.view

import bramerex.ru.zalvitix.base.BaseView

interface DepositView : BaseView {

    /**
     * Метод для отображения данных по конкретному депозиту
     */
    fun showDepositDetails(data: List<Any>)

    /**
     * Id депозита, приходящий из предыдущего фрагмента
     */
    val depositId: String

    /**
     * Наименование депозита, приходящее из предыдущего фрагмента
     */
    val depositName: String

    /**
     * Сумма депозита, приходящая из предыдущего фрагмента
     */
    val depositAmount: String

    /**
     * Флаг: является ли текущий депозит бонусным
     */
    val isBonus: Boolean

}
