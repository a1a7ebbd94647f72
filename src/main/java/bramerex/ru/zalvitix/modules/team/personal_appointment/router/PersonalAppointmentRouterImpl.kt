/*
 * Opens each screen by building its fragment and passing it to the navigator of the view given at
 * construction.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.team.coach_services.view.CoachServicesFragment

class PersonalAppointmentRouterImpl(val fragment: BaseView) : PersonalAppointmentRouter {

    override fun showCoachServices(sellerId: String) {
        // The declared type shows that the coach services screen is used as a CategoriesFragment.
        val servicesFragment: CategoriesFragment = CoachServicesFragment.newInstance(sellerId)
        fragment.fragmentNavigator.changeFragment(servicesFragment)
    }

    override fun openChat(roomId: Int, title: String) {
        // Only the room id and title come from the caller, and the middle argument is always an
        // empty string.
        val chatFragment: Fragment = ChatFragment.newInstance(roomId, "", title)
        fragment.fragmentNavigator.changeFragment(chatFragment)
    }

}
