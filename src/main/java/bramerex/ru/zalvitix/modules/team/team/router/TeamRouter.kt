/*
 * Navigation out of the team list, to one trainer's screen.
 */
package bramerex.ru.zalvitix.modules.team.team.router

import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface TeamRouter {

    fun showCoach(coach: CoachData)
}
