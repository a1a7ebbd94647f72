/*
 * Converts the server's response listing the employees of a service into a list of EmployeeService
 * entities.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.mapper

import bramerex.ru.zalvitix.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService

interface ProductDescriptionDtoMapper {
    fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService>
}
