/*
 * Contract between the family-subscribe screen and its presenter: the data the screen was opened
 * with, plus callbacks that draw the user list and each user's subscribe button, including its
 * progress state.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton

interface FamilySubscribeView : BaseView {

    val coach: CoachData

    val lessonData: TimeTableLessonData

    val initUserToken: String

    val openedFromData: Int

    fun updateSubscribeButton(pos: Int)

    /**
     * When the caller passes no price, it defaults to 0F.
     */
    fun onChangeButtonState(button: RelativeSubscribeButton, state: String, price: Float = 0F)

    fun showUsers(users: List<Any>)

    fun showButtonProgress(item: RelativeSubscribeButton)

    fun hideButtonProgress(item: RelativeSubscribeButton)
}
