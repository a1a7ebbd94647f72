/*
 * Immutable record of one debt service line: its id, name and cost.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.entity

data class DebtServiceEntity(
    val serviceId: String,
    val serviceName: String,
    val cost: Float
)
