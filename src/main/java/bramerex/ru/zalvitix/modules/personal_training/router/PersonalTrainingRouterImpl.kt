/*
 * Implements the router by building a ChatFragment for the given room and name and passing it to
 * the FragmentNavigator held by BaseRouterImpl.
 */
package bramerex.ru.zalvitix.modules.personal_training.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

class PersonalTrainingRouterImpl(
    fragmentNavigator: FragmentNavigator
) : BaseRouterImpl(fragmentNavigator), PersonalTrainingRouter {

    override fun openChat(roomId: Int, name: String) {
        // The middle argument is always an empty string here; only roomId and name come from the
        // caller.
        val fragment = ChatFragment.newInstance(roomId, "", name)
        fragmentNavigator.changeFragment(fragment)
    }
}
