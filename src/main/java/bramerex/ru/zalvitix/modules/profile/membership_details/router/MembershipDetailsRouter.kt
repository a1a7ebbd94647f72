package bramerex.ru.zalvitix.modules.profile.membership_details.router

import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsRouter {
    /** Freezing by a number of days (old design). */
    fun openFreezeModule(id: String, balance: Int, min: Int)

    /** Freezing by a range of dates, with the freeze history. */
    fun openFreezeModule(detail: MembershipDetail)
}
