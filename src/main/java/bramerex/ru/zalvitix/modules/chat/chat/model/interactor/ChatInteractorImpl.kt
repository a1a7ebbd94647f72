/*
 * Talks to the chat API for one conversation and reports each outcome to the interactor output on
 * the main thread. Room conversations are keyed by room id, and the administrator conversation by
 * the selected club's id from the database. Message loads share receive, which turns a 401 into
 * authFailed and any other response into a list of ChatMessageData. Sends share sent, which
 * reports only success or failure. Companion details are fetched separately and mapped to
 * CompanionInfoData.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.ChatMessage
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.CompanionInfo
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.RoomIdDto
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.SendMessageAdminDto
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.SendMessageDto
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.modules.chat.chat.presenter.CompanionInfoData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.DateFormatterJson

/** Messages of a chat room (or of the chat with the club's administrator), the companion, and sending. */
class ChatInteractorImpl(db: DB) : ChatInteractor(db) {

    /**
     * Falls back to an empty name when the selected club has none.
     */
    override fun getClubName(): String = db.getSelectedClub().club.name ?: ""

    /**
     * Reads the administrator thread of the currently selected club; the overload below reads one
     * specific room.
     */
    override fun requestMessages() {
        receive(ServiceFactory.getChatApiService().getAdminMessages(ClubIdDto(db.getSelectedClubId())))
    }

    override fun requestMessages(roomId: Int) {
        receive(ServiceFactory.getChatApiService().getMessages(RoomIdDto(roomId)))
    }

    /**
     * Network errors are logged and still answered with an empty list. A 401 response calls
     * authFailed. Any other status, including error codes whose body is null, passes on the mapped
     * body or an empty list.
     */
    private fun receive(request: Observable<Response<List<ChatMessage>>>) {
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receivedMessages(mutableListOf())
                },
                onNext = { response ->
                    when {
                        response.code() == HTTP_NOT_AUTHORIZED -> interactorOutput.authFailed()
                        else -> interactorOutput.receivedMessages(
                            (response.body() ?: emptyList())
                                .map { ChatMessageData(it.text, it.isMyMessage, it.date) }
                                .toMutableList()
                        )
                    }
                }
            )
    }

    override fun getCompanionInfo(roomId: Int) {
        // Room 0 stands for the administrator chat, which has no companion, so nothing is
        // requested and the output gets no callback.
        if (roomId == 0) return
        ServiceFactory.getChatApiService().getCompanionInfo(RoomIdDto(roomId))
            .subscribeOn(Schedulers.io())
            .map { map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput.receivedCompanionInfo(it) }
            )
    }

    /**
     * An absent, empty or unparsable birth date becomes the current date rather than failing the
     * whole mapping; the other fields are copied as they are.
     */
    private fun map(info: CompanionInfo): CompanionInfoData {
        val birthDate = info.birthDate
            ?.takeIf { it.isNotEmpty() }
            ?.let { runCatching { DateFormatterJson.parse(it) }.getOrNull() }
        return CompanionInfoData(
            name = info.name,
            lastName = info.lastName,
            phone = info.phone,
            email = info.email,
            image = info.image,
            birthDate = birthDate ?: java.util.Date(),
            gender = info.gender,
            crmId = info.crmId
        )
    }

    override fun send(text: String, roomId: Int) {
        sent(ServiceFactory.getChatApiService().sendMessage(SendMessageDto(roomId, text)))
    }

    override fun sendToAdmin(text: String) {
        sent(ServiceFactory.getChatApiService().sendMessageToAdmin(SendMessageAdminDto(db.getSelectedClubId(), text)))
    }

    /**
     * Any emitted value counts as success, and its content is not inspected; only an error signal,
     * which is logged first, reports sendError.
     */
    private fun sent(request: Observable<*>) {
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.sendError()
                },
                onNext = { interactorOutput.sendSuccess() }
            )
    }

    companion object {
        private const val HTTP_NOT_AUTHORIZED = 401
    }
}
