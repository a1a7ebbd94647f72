/*
 * Navigation contract for a story page: open the administrator's chat.
 */
package bramerex.ru.zalvitix.modules.stories_description.router

interface StoryDescriptionRouter {
    fun openAdminChat(name: String)
}
