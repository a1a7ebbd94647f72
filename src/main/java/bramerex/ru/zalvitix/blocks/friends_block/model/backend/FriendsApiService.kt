/*
 * Retrofit GET with no parameters that returns the friends list as UserFriendsDto objects.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.friends_block.model.dto.UserFriendsDto
import retrofit2.http.GET

interface FriendsApiService {

    @GET("/community/get_user_friends/")
    fun getUserFriends(): Observable<List<UserFriendsDto>>
}
