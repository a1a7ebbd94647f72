/*
 * Retrofit endpoint that returns the news posts of one club, wrapped in a PostResponseDto.
 */
package bramerex.ru.zalvitix.modules.news_new.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.news_new.model.dto.PostResponseDto

interface NewsApiService {

    @GET("/news/get_posts/")
    fun getPosts(@Query("club_id") clubId: Int): Observable<PostResponseDto>
}
