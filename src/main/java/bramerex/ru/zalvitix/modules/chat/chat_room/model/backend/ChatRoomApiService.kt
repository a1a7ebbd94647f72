/*
 * Retrofit GET endpoint that emits the list of chat rooms, each with its companion profile and
 * last message.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatRoom

interface ChatRoomApiService {

    @GET("/chat/get_chat_rooms/")
    fun getChatRooms(): Observable<List<ChatRoom>>
}
