package bramerex.ru.zalvitix.modules.profile.deposit.presenter.item

/** The deposit's head row: its name, the formatted balance; a bonus deposit cannot be topped up. */
class DepositItem(val name: String, val amount: String, val bonus: Boolean)
