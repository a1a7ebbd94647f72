/*
 * Default router that forwards each navigation to the FragmentNavigator: the pending module, the
 * login and the chat screen.
 */
package bramerex.ru.zalvitix.base

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

open class BaseRouterImpl(
    protected val fragmentNavigator: FragmentNavigator
) : BaseRouter {

    /**
     * The fragment argument is accepted and ignored, so subclasses that pass one get the same
     * behaviour.
     */
    constructor(fragmentNavigator: FragmentNavigator, fragment: Fragment?) : this(fragmentNavigator)

    override fun openPendingModule() {
        fragmentNavigator.openPendingModule()
    }

    override fun openLogin() {
        fragmentNavigator.navigateToLogin()
    }

    override fun openChat(message: String) {
        // The chat opens with 0 as its first argument and the prepared message as its second.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(0, message))
    }
}
