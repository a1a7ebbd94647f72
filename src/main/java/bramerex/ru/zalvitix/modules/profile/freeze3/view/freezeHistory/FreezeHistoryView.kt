/*
 * View of the freeze-history screen. It gives the membership id, receives current and previous
 * freeze days as separate lists, and shows a message error or a server error screen.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate

interface FreezeHistoryView : BaseView {

    val membershipId: String

    fun receiveActualFreezeDays(days: List<FreezeDate>)

    fun receivePreviousFreezeDays(days: List<FreezeDate>)

    fun showErrorWithMessage(message: String)

    fun showInternalServerErrorScreen()
}
