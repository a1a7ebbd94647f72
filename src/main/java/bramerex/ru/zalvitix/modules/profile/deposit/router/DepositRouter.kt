package bramerex.ru.zalvitix.modules.profile.deposit.router

interface DepositRouter {

    /**
     * Метод для перехода на фрагмент пополнения счета
     */
    fun openPayment(depositId: String)

}
