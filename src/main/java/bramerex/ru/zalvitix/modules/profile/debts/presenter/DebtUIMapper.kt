/*
 * Turns debt entities into the debts screen's list rows.
 */
package bramerex.ru.zalvitix.modules.profile.debts.presenter

import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity

interface DebtUIMapper {
    fun map(debts: List<DebtEntity>): List<Any>
}
