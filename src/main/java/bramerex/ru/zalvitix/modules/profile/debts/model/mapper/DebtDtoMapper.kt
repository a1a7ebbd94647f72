/*
 * Converts the backend's debt list DTO into a list of DebtEntity.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.mapper

import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity

interface DebtDtoMapper {
    fun map(dtoList: DebtDtoList): List<DebtEntity>
}
