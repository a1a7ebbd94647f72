/*
 * Turns trainers or a product's employee services into untyped rows, so one list can mix row
 * kinds.
 */
package bramerex.ru.zalvitix.modules.select_employee.presenter

import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface SelectEmployeeUIMapper {
    fun map(from: List<CoachData>): List<Any>
    fun mapEmployees(from: List<EmployeeService>): List<Any>
}
