package bramerex.ru.zalvitix.modules.chat.chat_room.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatRoom

interface ChatRoomApiService {

    @GET("/chat/get_chat_rooms/")
    fun getChatRooms(): Observable<List<ChatRoom>>
}
