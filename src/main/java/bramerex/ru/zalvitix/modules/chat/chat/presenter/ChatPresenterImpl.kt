/*
 * Links the chat view to ChatInteractor. View actions start interactor requests, and the
 * interactor answers through the ChatInteractorOutput callbacks implemented here, which then
 * update the view. The view's room id picks the target: a null or zero id falls back to the
 * parameterless request and to sendToAdmin. router is lateinit and must be assigned before
 * authFailed runs.
 */
package bramerex.ru.zalvitix.modules.chat.chat.presenter

import com.yandex.metrica.YandexMetrica
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractor
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractorOutput

class ChatPresenterImpl(
    interactor: ChatInteractor,
    private val resourcesProvider: ResourcesProviderImpl
) : ChatPresenter(interactor), ChatInteractorOutput {

    private var companionInfo: CompanionInfoData? = null
    lateinit var router: BaseRouter

    override fun clubNameDisplay(): String {
        return interactor.getClubName()
    }

    override fun requestMessages() {
        view.showProgressBar()

        val roomId = view.getRoomId()
        // Zero is treated the same as null, so getRoomId() returning 0 takes the else branch.
        if (roomId != null && roomId != 0) {
            interactor.requestMessages(roomId)
        } else {
            interactor.requestMessages()
        }
    }

    override fun getCompanionInfoData(): CompanionInfoData? {
        return companionInfo
    }

    override fun getCompanionInfo() {
        // Here a missing room id is passed on as 0 instead of switching to a different request.
        interactor.getCompanionInfo(view.getRoomId() ?: 0)
    }

    override fun receivedCompanionInfo(companionInfoData: CompanionInfoData) {
        companionInfo = companionInfoData
        view.showToolbar(companionInfoData)
    }

    override fun sendTapped(text: String) {
        YandexMetrica.reportEvent(MetricaEvent.SEND_CHAT_MESSAGE)
        val roomId = view.getRoomId()
        if (roomId != null && roomId != 0) {
            interactor.send(text, roomId)
        } else {
            interactor.sendToAdmin(text)
        }
    }

    override fun receivedMessages(messages: MutableList<ChatMessageData>) {
        view?.hideProgressBar()
        // The list is reversed before display, so the last message the interactor delivered is
        // shown first.
        view?.updateView(messages.reversed())
    }

    override fun newMesagesAvailable() {
        //todo показать что есть обновления с сервера
    }

    override fun sendSuccess() {
        view?.sendSuccess()
    }

    override fun sendError() {
        view?.showDialog("", resourcesProvider.getString(R.string.chat_alert_text_not_send_message))
    }

    override fun authFailed() {
        // Clears the spinner that requestMessages showed before opening login; an unassigned
        // router throws at this point.
        view?.hideProgressBar()
        router.openLogin()
    }
}
