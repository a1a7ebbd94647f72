/*
 * Turns a list of ServiceDto into Service entities, one per DTO, in the same order.
 */
package bramerex.ru.zalvitix.base.mapper

import bramerex.ru.zalvitix.base.dto.ServiceDto
import bramerex.ru.zalvitix.base.entity.Service

class ServiceDtoMapperImpl: ServiceDtoMapper {
    override fun map(from: List<ServiceDto>): List<Service> {
        val servicesList = ArrayList<Service>(from.size)
        for (dto in from) {
            // Null DTO fields become empty strings or zeros, so an all-null DTO yields Service("",
            // ""); only endDate stays nullable.
            val service = Service(
                id = dto.id ?: "",
                name = dto.name ?: "",
                status = dto.status ?: "",
                count = dto.count ?: 0.0,
                duration = dto.duration ?: 0,
                endDate = dto.endDate
            )
            servicesList.add(service)
        }
        return servicesList
    }
}
