/*
 * Opens a chat screen pre-filled with a question about a given promotion. It navigates through the
 * fragmentNavigator inherited from the base router.
 */
package bramerex.ru.zalvitix.modules.promotions.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData

class PromotionsRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator),
    PromotionsRouter {

    override fun openChat(data: PromotionData) {
        val messagePrefix = "Здравствуйте! Не могли бы Вы подробнее рассказать об акции "
        // The message is this fixed prefix followed directly by the promotion name. The only
        // separator is the prefix's trailing space.
        val message = "$messagePrefix${data.name}"
        val fragment: Fragment = ChatFragment.newInstance(0, message)
        fragmentNavigator.changeFragment(fragment)
    }
}
