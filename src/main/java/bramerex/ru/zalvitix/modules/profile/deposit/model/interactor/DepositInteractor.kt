package bramerex.ru.zalvitix.modules.profile.deposit.model.interactor

interface DepositInteractor {
    /** The deposit's balance and its transactions (oldest first). */
    fun requestDepositDetails(depositId: String, bonus: Boolean)
}
