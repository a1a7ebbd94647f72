/*
 * Retrofit GET that loads the promotions of one club, sent as the club_id query parameter.
 */
package bramerex.ru.zalvitix.modules.promotions.model.backend

import bramerex.ru.zalvitix.modules.promotions.model.entity.Promotion
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PromotionsWebDataStore {

    @GET("/promotions/get_promotions/")
    fun getPromotions(@Query("club_id") clubId: Int): Call<List<Promotion>>
}
