/*
 * Turns one MembershipDetail into the ordered list of row items that the details screen renders.
 * The list runs as follows: an info card with the remaining-days text, a freeze section, an
 * "additional" section with guest visits, and one row per service. A divider follows every row.
 * The freeze button row and the service rows appear only when the data calls for them, so the list
 * length depends on the input.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

import java.util.Date
import java.util.concurrent.TimeUnit
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.getCalendar
import bramerex.ru.zalvitix.util.getDaysUnit

class MembershipDetailUIMapperImpl: MembershipDetailUIMapper {

    override fun map(from: MembershipDetail): List<Any> {

        val items = mutableListOf<Any>()

        // With no end date, the days text is a fixed placeholder and the expire date below becomes
        // an empty string.
        val daysText = if (from.endDate == null) {
            "Неизвестно"
        } else {
            val endDate = from.endDate.getCalendar()
            val nowDate = Date().getCalendar()
            // TimeUnit.convert truncates toward zero, and the +1 counts the current day. For
            // example, 36 hours left gives 1 + 1 = 2 days, and an end date exactly 24 hours past
            // gives -1 + 1 = 0.
            val diff = TimeUnit.DAYS.convert(endDate.timeInMillis - nowDate.timeInMillis,
                TimeUnit.MILLISECONDS) + 1
            // A result of 0 or below selects the expired text. Positive values get a pluralised
            // unit from getDaysUnit.
            if (diff <= 0) {
                "Уже истекло"
            } else {
                "$diff ${diff.getDaysUnit()}"
            }
        }

        items.add(
            MembershipInfoItem(
                title = from.name,
                expireDateText = getDateString(from.endDate),
                status = Status.convert(from.status),
                id = from.id,
                daysText = daysText,
                totalVisitsCount = from.totalVisits?.toString() ?: "",
                visitsBalance = from.visitsBalance?.toString() ?: ""
            )
        )

        items.add(
            FullDividerItem()
        )

        items.add(
            HeaderItem("Заморозка")
        )

        items.add(
            FullDividerItem()
        )

        items.add(
            FreezeRemainItem(
                freezeTotalCount = from.totalFreezeCount,
                freezeBalance = from.freezeBalance
            )
        )

        items.add(
            FullDividerItem()
        )

        // The freeze button and its divider are added only while freezes remain, so a zero balance
        // leaves no way to start a freeze from this list.
        if (from.freezeBalance > 0) {
            items.add(FreezeButtonItem("Заморозить", ""))
            items.add(
                FullDividerItem()
            )
        }

        items.add(
            HeaderItem("Дополнительно")
        )

        items.add(
            FullDividerItem()
        )

        items.add(
            TitleValueItem(
                title = Settings.MEMBERSHIP_GUEST_VISIT_TEXT,
                value = from.guestVisitsBalance.toString(),
                false
            )
        )

        items.add(
            FullDividerItem()
        )

        // Each service contributes a title/count row plus a divider. An empty list adds nothing
        // after the guest-visit divider.
        if (from.services.isNotEmpty()) {
            from.services.forEach {
                items.add(
                    TitleValueItem(
                        title = it.name,
                        value = it.count.toString(),
                        false
                    )
                )
                items.add(
                    FullDividerItem()
                )
            }
        }

        return items
    }

    /**
     * A null date maps to an empty string instead of being passed to DateFormatter.
     */
    private fun getDateString(date: Date?): String {

        if (date == null) {
            return ""
        }

        return DateFormatter.format(date)
    }
}
