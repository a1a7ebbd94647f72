/*
 * Gson-mapped price and employee id, both kept as the nullable strings received.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.dto

import com.google.gson.annotations.SerializedName

data class EmployeeServiceDto (
    @SerializedName("price")
    val price: String?,

    @SerializedName("employee_id")
    val employeeId: String?
)
