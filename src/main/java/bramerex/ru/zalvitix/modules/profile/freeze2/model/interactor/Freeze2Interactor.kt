package bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor

import java.util.Date

interface Freeze2Interactor {
    /** Freezes the card for [count] days from today. */
    fun freeze(membershipId: String, count: Int)

    /** Freezes the card from [startDate] to [endDate]. */
    fun freeze(membershipId: String, startDate: Date, endDate: Date)
}
