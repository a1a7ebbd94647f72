/*
 * Converts the debt list from the network into DebtEntity objects, replacing each missing field
 * with an empty string, zero or the current date so the entities hold no nulls.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.mapper

import java.util.Date
import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtServiceDto
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtServiceEntity

class DebtDtoMapperImpl: DebtDtoMapper {
    override fun map(dtoList: DebtDtoList): List<DebtEntity> {
        val list = mutableListOf<DebtEntity>()
        // A null debts list yields an empty result. A debt with no date gets the moment of mapping
        // as its date.
        dtoList.debts?.forEach {
            list.add(
                    DebtEntity(
                            documentId = it.documentId ?: "",
                            name = it.name ?: "",
                            cost = it.cost ?: 0f,
                            date = it.date ?: Date(),
                            services = getServices(it.services ?: emptyList())
                    )
            )
        }
        return list
    }

    /**
     * Builds one DebtServiceEntity per DTO, keeping their order, with a null id or name as an
     * empty string and a null cost as 0f. An empty input returns emptyList.
     */
    private fun getServices(list: List<DebtServiceDto>): List<DebtServiceEntity> =
            if (list.isNullOrEmpty()) emptyList() else {
                mutableListOf<DebtServiceEntity>().apply {
                    list.forEach {
                        add(DebtServiceEntity(
                                serviceId = it.serviceId ?: "",
                                serviceName = it.serviceName ?: "",
                                cost = it.cost ?: 0f))
                    }
                }
            }

}
