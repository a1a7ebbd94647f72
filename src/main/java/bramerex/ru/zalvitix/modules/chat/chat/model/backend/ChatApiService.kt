/*
 * Declares the Retrofit endpoints for the chat backend. Every call is a POST whose DTO goes in the
 * request body, and each result arrives as an RxJava Observable, so the request runs only when
 * something subscribes.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.ChatMessage
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.CompanionInfo
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.RoomIdDto
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.SendMessageAdminDto
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.SendMessageDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatApiService {

    /**
     * Wrapped in Response so the caller can read the HTTP status as well as the message list;
     * getAdminMessages does the same, keyed by club instead of room.
     */
    @POST("/chat/get_messages_v2/")
    fun getMessages(@Body club: RoomIdDto): Observable<Response<List<ChatMessage>>>

    @POST("/chat/send_message_v2/")
    fun sendMessage(@Body message: SendMessageDto): Observable<ResponseBody>

    @POST("/chat/send_message_admin/")
    fun sendMessageToAdmin(@Body message: SendMessageAdminDto): Observable<ResponseBody>

    @POST("/chat/get_admin_messages/")
    fun getAdminMessages(@Body club: ClubIdDto): Observable<Response<List<ChatMessage>>>

    @POST("/chat/get_companion_info/")
    fun getCompanionInfo(@Body club: RoomIdDto): Observable<CompanionInfo>

}
