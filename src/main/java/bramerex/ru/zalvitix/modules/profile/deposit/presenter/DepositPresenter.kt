package bramerex.ru.zalvitix.modules.profile.deposit.presenter

interface DepositPresenter {
    /** Loads the transactions of the deposit the screen shows. */
    fun requestDepositDetails()

    /** Opens the top-up of the deposit. */
    fun refillClicked()
}
