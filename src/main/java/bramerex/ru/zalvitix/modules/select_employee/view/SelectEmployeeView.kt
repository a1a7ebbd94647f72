/*
 * Defines the contract between the presenter and the employee-selection screen. The presenter
 * reads the product, employee ids and employees from the view, then pushes the rows to display
 * back to it.
 */
package bramerex.ru.zalvitix.modules.select_employee.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService

interface SelectEmployeeView : BaseView {

    fun showTrainers(data: List<Any>)

    fun getEmployeeIds(): List<String>

    fun getEmployees(): List<EmployeeService>

    fun getProduct(): ProductData?

}
