/*
 * Declares the Retrofit GET call for the client's visit history, which emits one wrapper DTO
 * through an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.history.visits.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.history.visits.model.dto.HistoryOfVisitsDto
import retrofit2.http.GET

interface HistoryOfVisitsApiService {

    @GET("/accounts/get_client_visit_history/")
    fun getClientVisitHistory(): Observable<HistoryOfVisitsDto>
}
