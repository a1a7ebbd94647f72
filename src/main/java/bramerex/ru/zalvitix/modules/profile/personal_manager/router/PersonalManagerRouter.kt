/*
 * Declares the navigation the personal manager screen needs: opening a chat.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.router

interface PersonalManagerRouter {
    fun openChat(roomId: Int, name: String?)

}
