/*
 * Extends BaseRouter with one operation, opening a chat from a room id and a display name.
 */
package bramerex.ru.zalvitix.modules.personal_training.router

import bramerex.ru.zalvitix.base.BaseRouter

interface PersonalTrainingRouter : BaseRouter {

    fun openChat(roomId: Int, name: String)
}
