/*
 * Retrofit endpoints of the v2 shop, each scoped to a club by club_id: the category tree, the
 * trainers offering a service, and one product as a given trainer sells it.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.product_description.model.dto.EmployeeServicesResponse

interface GoodsApiService2 {

    /**
     * Returns one root CategoryDto whose nested children hold the whole tree.
     */
    @GET("/goods/get_products_v2/")
    fun getProducts(@Query("club_id") clubId: Int): Observable<CategoryDto>

    @GET("/goods/get_service_employees/")
    fun getServiceTypes(@Query("service_id") serviceId: String,
                        @Query("club_id") clubId: Int): Observable<EmployeeServicesResponse>

    @GET("/goods/get_product_item/")
    fun getProductItem(@Query("service_id") serviceId: String,
                       @Query("trainer_id") trainerId: String,
                       @Query("club_id") clubId: Int): Observable<ProductDto>
}
