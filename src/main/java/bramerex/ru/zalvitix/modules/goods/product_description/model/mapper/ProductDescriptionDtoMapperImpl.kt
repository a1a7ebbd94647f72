/*
 * Maps an employee-services response to a list of EmployeeService entries, one per price entry.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.mapper

import bramerex.ru.zalvitix.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService

class ProductDescriptionDtoMapperImpl: ProductDescriptionDtoMapper {
    override fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService> {
        // A null employeesPrices list gives an empty list, and a null price or employeeId becomes
        // an empty string, so callers never receive nulls.
        return from.employeesPrices?.map {
            EmployeeService(
                    price = it.price ?: "",
                    employeeId = it.employeeId ?: ""
            )
        } ?: listOf()
    }

}
