/*
 * Converts service DTOs to Service objects; a missing name or id becomes empty text, and a missing
 * price or count becomes zero.
 */
package com.zalvitix.kmm.data.service

class ServiceMapper {
    fun map(dto: ServiceDto): Service = Service(
        name = dto.name.orEmpty(),
        serviceId = dto.id.orEmpty(),
        price = dto.price ?: 0f,
        count = dto.count ?: 0
    )

    fun mapList(list: List<ServiceDto>): List<Service> = list.map { map(it) }
}
