/*
 * Handles the story description screen's request to contact an admin by opening a chat screen for
 * the admin chat id with a prepared message.
 */
package bramerex.ru.zalvitix.modules.stories_description.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.stories_description.StoryDescriptionSettings

class StoryDescriptionRouterImpl(
    private val fragmentNavigator: FragmentNavigator
) : StoryDescriptionRouter {

    override fun openAdminChat(name: String) {
        // The Russian greeting asks for more details about the promotion named $name.
        val text = "Здравствуйте! Не могли бы Вы подробнее рассказать об акции $name"
        fragmentNavigator.changeFragment(ChatFragment.newInstance(StoryDescriptionSettings.ADMIN_CHAT_ID, text))
    }

}
