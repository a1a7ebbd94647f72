/*
 * Retrofit declaration of the banners list request, queried by club id and emitting the parsed
 * object through an RxJava Observable.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_banner_block.model.dto.BannersObjectDto
import retrofit2.http.GET
import retrofit2.http.Query

interface BannersApiService {

    @GET("/banners/get_banners_list/")
    fun getBanners(@Query("club_id") id: Int): Observable<BannersObjectDto>

}
