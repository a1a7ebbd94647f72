/*
 * Contract for the coach screen: exposes its coach data, renders a trainer and toggles a bottom
 * sheet.
 */
package bramerex.ru.zalvitix.modules.team.coach.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface CoachView : BaseView {

    val coach: CoachData

    fun showTrainer(coachData: CoachData)

    fun showBottomSheetDialog()
    fun hideBottomSheetDialog()
}
