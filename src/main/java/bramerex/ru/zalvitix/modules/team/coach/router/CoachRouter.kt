package bramerex.ru.zalvitix.modules.team.coach.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface CoachRouter : BaseRouter {

    /** The request form for a personal lesson with [coach]. */
    fun showForm(coach: CoachData)

    fun showCoachServices(sellerId: String)

    fun openChat(roomId: Int, name: String)
}
