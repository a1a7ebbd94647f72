/*
 * Retrofit declaration for the client search request: the Value body is serialized, and the reply
 * is parsed into a list of client DTOs delivered as an Observable.
 */
package bramerex.ru.zalvitix.modules.search_client.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.search_client.model.dto.SearchClientDto
import bramerex.ru.zalvitix.modules.search_client.model.entity.Value
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchClientApiService {

    @POST("/accounts/search_clients/")
    fun getClients(@Body value: Value): Observable<List<SearchClientDto>>
}
