/*
 * Retrofit endpoint that posts a user's CRM id and returns the chat room wrapped in a Response, so
 * the caller checks the HTTP status itself.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity.ChatRoomDto
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity.UserCrmIdDto

interface ChatRoomIdApiService {

    @POST("/chat/get_chat_room_id/")
    fun getChatRoomId(@Body user: UserCrmIdDto): Observable<Response<ChatRoomDto>>
}
