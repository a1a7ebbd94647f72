/*
 * Lists the callbacks an interactor uses to hand chat results back; extending AuthInteractorOutput
 * lets the same receiver also take authentication callbacks.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.interactor

import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.modules.chat.chat.presenter.CompanionInfoData
import bramerex.ru.zalvitix.modules.profile.login.model.interactor.AuthInteractorOutput

interface ChatInteractorOutput : AuthInteractorOutput {
    fun receivedMessages(messages: MutableList<ChatMessageData>)
    fun receivedCompanionInfo(companionInfoData: CompanionInfoData)
    fun newMesagesAvailable()
    fun sendSuccess()
    fun sendError()
}
