/*
 * Declares the chat screen's presenter contract. It ties ChatView to ChatInteractor through
 * BasePresenter and also receives the interactor's results as ChatInteractorOutput. Subclasses
 * implement message loading, companion lookup and sending.
 */
package bramerex.ru.zalvitix.modules.chat.chat.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractor
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractorOutput
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatView

abstract class ChatPresenter(interactor: ChatInteractor) : BasePresenter<ChatView, ChatInteractor>(interactor), ChatInteractorOutput {

    abstract fun clubNameDisplay(): String
    abstract fun requestMessages()
    abstract fun getCompanionInfo()
    /**
     * Nullable, unlike getCompanionInfo, which only triggers work and returns nothing.
     */
    abstract fun getCompanionInfoData(): CompanionInfoData?
    abstract fun sendTapped(text: String)
}
