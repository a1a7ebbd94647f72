/*
 * Opens a chat screen for a room by creating a chat fragment and handing it to the shared fragment
 * navigator.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

class PersonalManagerRouterImpl
    (fragmentNavigator: FragmentNavigator, fragment: Fragment) :
        BaseRouterImpl(fragmentNavigator, fragment), PersonalManagerRouter {
    override fun openChat(roomId: Int, name: String?) {
        // The room id and the presenter's display name go into the fragment, and the middle
        // argument is always empty here.
        val baseFragment = ChatFragment.newInstance(roomId, "", name.toString())
        fragmentNavigator.changeFragment(baseFragment)
    }

}
