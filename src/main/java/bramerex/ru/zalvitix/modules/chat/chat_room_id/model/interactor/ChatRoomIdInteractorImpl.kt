/*
 * Asks the server for the chat room tied to a CRM user id and reports the outcome to the
 * interactor output. The request runs on a new thread, and its result comes back on the Android
 * main thread. There the HTTP status code picks which output callback fires.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity.ChatRoomDto
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity.UserCrmIdDto
import bramerex.ru.zalvitix.network.ServiceFactory
import retrofit2.Response

class ChatRoomIdInteractorImpl(db: DB)
    : BaseInteractor<ChatRoomIdInteractorOutput>(db), ChatRoomIdInteractor {

    companion object {
        private const val HTTP_NOT_AUTHORIZED = 401
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_PAYMENT_REQUIRED = 402
        private const val HTTP_OK = 200
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_CONFLICT = 409
        private const val HTTP_LESSON_NOT_AVAILABLE = 412
    }

    override fun requestChatRoomId(userCrmId: String) {
        val body = UserCrmIdDto(userCrmId)
        // Because of observeOn, every output callback below runs on the Android main thread.
        val observable: Observable<Response<ChatRoomDto>> = ServiceFactory.getChatRoomIdApiService()
                .getChatRoomId(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        // A Response wrapper brings non-2xx replies through onNext, so onError only sees transport
        // or parsing failures.
        observable.subscribeBy(
                onError = { error ->
                    interactorOutput.error()
                    ErrorHandler().handle(error)
                },
                onNext = { response ->
                    when (response.code()) {
                        // Missing body fields fall back to defaults: an empty 200 body reports
                        // room id 0 and UserProfileData("", lastName = "", userId = 0).
                        HTTP_OK -> interactorOutput.getChatRoomSuccess(response.body()?.roomId ?: 0,
                                UserProfileData(response.body()?.user?.userName ?: "",
                                        lastName = response.body()?.user?.lastName ?: "",
                                        userId = response.body()?.user?.userId ?: 0))
                        // Any other code, such as 401 or 403, ends in error().
                        HTTP_NOT_FOUND -> interactorOutput.getChatErrorUserNotFound()
                        else -> interactorOutput.error()
                    }
                }
        )
    }
}
