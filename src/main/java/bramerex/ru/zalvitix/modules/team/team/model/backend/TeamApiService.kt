/*
 * Retrofit declaration of the employees request, which sends both arguments as the query
 * parameters club_id and department.
 */
package bramerex.ru.zalvitix.modules.team.team.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto

interface TeamApiService {

    @GET("/team/get_employees/")
    fun getEmployees(@Query("club_id") clubId: Int,
                     @Query("department") department: String): Observable<List<CoachDto>>
}
