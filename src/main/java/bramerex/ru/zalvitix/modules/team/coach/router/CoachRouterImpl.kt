/*
 * Routes the coach screen's actions to other screens: each method builds a fragment through that
 * screen's newInstance factory and hands it to the inherited fragmentNavigator's changeFragment.
 */
package bramerex.ru.zalvitix.modules.team.coach.router

import androidx.fragment.app.Fragment

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.personal_training.view.PersonalTrainingFragment
import bramerex.ru.zalvitix.modules.team.coach_services.view.CoachServicesFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

class CoachRouterImpl(fragmentNavigator: FragmentNavigator, fragment: Fragment) :
    BaseRouterImpl(fragmentNavigator, fragment), CoachRouter {

    override fun showForm(coach: CoachData) {
        // The whole CoachData object goes to the form screen, not just an identifier.
        val fragment = PersonalTrainingFragment.newInstance(coach)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun showCoachServices(sellerId: String) {
        // Typed as CategoriesFragment, so CoachServicesFragment.newInstance must return a
        // CategoriesFragment subtype.
        val fragment: CategoriesFragment = CoachServicesFragment.newInstance(sellerId)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openChat(roomId: Int, name: String) {
        // Only roomId and name come from the caller; the middle argument is always an empty
        // string.
        val chatFragment = ChatFragment.newInstance(roomId, "", name)
        fragmentNavigator.changeFragment(chatFragment)
    }
}
