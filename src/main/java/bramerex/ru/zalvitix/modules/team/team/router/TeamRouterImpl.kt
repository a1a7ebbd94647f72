/*
 * Opens the trainer's screen through the given view's navigator and passes the CoachData to the
 * new fragment.
 */
package bramerex.ru.zalvitix.modules.team.team.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

class TeamRouterImpl(val fragment: BaseView) : TeamRouter {

    override fun showCoach(coach: CoachData) {
        fragment.fragmentNavigator.changeFragment(CoachFragment.newInstance(coach))
    }
}
