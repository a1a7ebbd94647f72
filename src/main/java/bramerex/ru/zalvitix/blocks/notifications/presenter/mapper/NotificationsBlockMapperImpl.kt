/*
 * Builds the notification items for an account: one debt summary if there are debts, at most one
 * item for an active membership ending soon, and one item per active service with a count of two
 * or less. Items are added in that order: debts, then the membership, then services. The end-date
 * check reads a hyphen-separated year-month-day string and compares it with
 * getDiffDaysBetweenTwoDates.
 */
package bramerex.ru.zalvitix.blocks.notifications.presenter.mapper

import com.zalvitix.kmm.data.account_data.AccountDataDto

import java.util.Calendar

import bramerex.ru.zalvitix.blocks.notifications.presenter.items.DebtNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.ServiceNotificationItem
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates

class NotificationsBlockMapperImpl : NotificationsBlockMapper {

    companion object {

        private const val STATUS_ACTIVE = "Active"
    }

    override fun map(from: AccountDataDto): List<Any> {

        val itemsList = mutableListOf<Any>()

        // Задолженность
        from.debts?.let {
            if (it.isNotEmpty()) {
                itemsList.add(
                    DebtNotificationItem(
                        quantity = it.size,
                        cost = it.fold(0f) { sum, debt -> sum + (debt.cost ?: 0f) }
                    )
                )
            }
        }

        // Действующий абонемент
        from.memberships?.let {
            if (it.isNotEmpty()) {
                for (membership in it) {
                    if (membership.status == STATUS_ACTIVE) {
                        // A missing end date becomes an empty string, which checkEndDate rejects.
                        val endDate = membership.endDate ?: ""
                        if (checkEndDate(endDate)) {
                            itemsList.add(MembershipNotificationItem())
                            // Stops at the first match, so at most one membership item is added.
                            break
                        }
                    }
                }
            }
        }

        // Скорый конец действия услуги
        from.services?.let {
            if (it.isNotEmpty()) {
                it.forEach { service ->
                    if (service.status == STATUS_ACTIVE
                        && service.count?.let { count -> count <= 2 } == true) {
                        itemsList.add(
                            ServiceNotificationItem(
                                name = service.name ?: "",
                                days = service.count ?: 0
                            )
                        )
                    }
                }
            }
        }

        return itemsList
    }

    private fun checkEndDate(date: String): Boolean {

        if (date.isEmpty()) {
            return false
        }

        // Expects three numeric parts in year, month, day order; fewer parts or non-numeric text
        // throws here instead of returning false.
        val split = date.split("-")

        val comingDay = Calendar.getInstance()
        // Calendar months are zero-based
        comingDay.set(
            split[0].toInt(),
            split[1].toInt() - 1,
            split[2].toInt()
        )

        val days = getDiffDaysBetweenTwoDates(
            comingDay.time
        ).toInt()

        // A difference of 10 days or fewer counts as ending soon; 11 does not.
        if (days <= 10) {
            return true
        } else {
            return false
        }
    }
}
