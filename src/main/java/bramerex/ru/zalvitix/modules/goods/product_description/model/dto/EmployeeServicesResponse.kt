/*
 * Gson-mapped wrapper turning the employees_prices array into a nullable EmployeeServiceDto list.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.dto

import com.google.gson.annotations.SerializedName

data class EmployeeServicesResponse (

    @SerializedName("employees_prices")
    val employeesPrices: List<EmployeeServiceDto>?
)
