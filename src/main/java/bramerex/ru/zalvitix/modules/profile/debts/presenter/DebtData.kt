/*
 * Holds a debt's document id, cost, name and date, each with a default.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import java.util.Date

class DebtData(
        val documentId: String = "",
        val cost: Float = 0.0f,
        val name: String = "",
        val date: Date = Date())
