/*
 * Retrofit GET endpoints for online materials, each returning an RxJava Observable of its DTO.
 * Both are scoped by the club_id query parameter, and materials are also filtered by category.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialCategoriesDto
import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialsDto

interface OnlineMaterialService {

    @GET("/online_materials/get_materials/")
    fun getOnlineMaterial(@Query("category") category: String,
                          @Query("club_id") clubId: Int): Observable<OnlineMaterialsDto>

    @GET("/online_materials/get_categories/")
    fun getCategories(@Query("club_id") clubId: Int): Observable<OnlineMaterialCategoriesDto>
}
