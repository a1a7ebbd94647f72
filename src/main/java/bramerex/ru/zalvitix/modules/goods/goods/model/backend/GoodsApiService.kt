/*
 * Retrofit endpoint of the older shop, returning all products of a club as one flat list.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto

interface GoodsApiService {

    @GET("/goods/get_products/")
    fun getProducts(@Query("club_id") clubId: Int): Observable<List<ProductDto>>
}
