/*
 * Immutable record of one debt document: its id, date, name, cost and service lines.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.entity

import java.util.Date

data class DebtEntity(
    val documentId: String,
    val date: Date,
    val name: String,
    val cost: Float,
    val services: List<DebtServiceEntity>
)
