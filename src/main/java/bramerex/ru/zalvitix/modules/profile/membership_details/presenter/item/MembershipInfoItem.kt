package bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item

import bramerex.ru.zalvitix.modules.profile.account.model.entity.Status

/** The card's head row: name, end date, days left, status and visits (the binding reads name/date/daysLeft...). */
class MembershipInfoItem(
    val title: String,
    val expireDateText: String,
    val status: Status,
    val id: String,
    val daysText: String,
    val totalVisitsCount: String,
    val visitsBalance: String
) {
    val name: String get() = title
    val date: String get() = expireDateText
    val daysLeft: String get() = daysText
    val totalVisits: String get() = totalVisitsCount
}
