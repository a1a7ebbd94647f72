/*
 * Builds the employee-selection list from either coach data or employee services, starting with a
 * 16 spacer and following each trainer item with another.
 */
package bramerex.ru.zalvitix.modules.select_employee.presenter

import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem

class SelectEmployeeUIMapperImpl : SelectEmployeeUIMapper {

    override fun map(from: List<CoachData>): List<Any> {
        val viewItems = mutableListOf<Any>()

        // Empty input still yields this single spacer.
        viewItems.add(EmptySpaceItem(16))

        from.forEach { coach ->
            val employee = EmployeeService(coach, price = "", employeeId = coach.coachId)
            viewItems.add(
                TrainerViewItem(
                    image = coach.image,
                    name = coach.name,
                    position = coach.position,
                    employee = employee
                )
            )

            viewItems.add(EmptySpaceItem(16))
        }


        return viewItems
    }

    override fun mapEmployees(from: List<EmployeeService>): List<Any> {
        val viewItems = mutableListOf<Any>()

        viewItems.add(EmptySpaceItem(16))

        from.forEach { employee ->
            val coach = employee.coach ?: return@forEach

            var position = coach.position
            if (employee.price.isNotEmpty()) {
                // With price "500" and position "Coach" the text becomes "500", the currency
                // symbol, then "Coach"; with an empty price the position is shown unchanged.
                position = employee.price + " ${PaymentSettings.CURRENCY_SYMBOL} ${position}"
            }

            viewItems.add(
                TrainerViewItem(
                    image = coach.image,
                    name = coach.displayName,
                    position = position,
                    employee = employee
                )
            )

            viewItems.add(EmptySpaceItem(16))
        }


        return viewItems
    }
}
