/*
 * Carries a deposit's name, id, balance, bonus flag and transaction list, each with a default.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.entity

class DepositDetails(val name: String = "", val id: String = "", val balance: Float = 0f,
                     val bonus: Boolean = false,
                     val transactions: List<Transaction> = emptyList())
