/*
 * Retrofit call for how many clients are in a club now; the club id goes in the club_id query
 * parameter.
 */
package bramerex.ru.zalvitix.app.menu.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.app.menu.model.dto.ClientsCount

interface MenuApiService {

    @GET("/clubs/get_clients_in_club_count/")
    fun getClientsInClubCount(@Query("club_id") clubId: Int): Observable<ClientsCount>
}
