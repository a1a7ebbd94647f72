/*
 * Contract for requesting a membership freeze between a start date and an end date.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.presenter

import java.util.Date

interface FreezeManagePresenter {

    fun freezeClicked(membershipId: String, startDate: Date, endDate: Date)

}
