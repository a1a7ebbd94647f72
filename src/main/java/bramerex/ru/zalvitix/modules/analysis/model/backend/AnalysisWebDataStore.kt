/*
 * Retrofit GET endpoint that emits the analyses list, each item carrying a title and a file URL.
 */
package bramerex.ru.zalvitix.modules.analysis.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import bramerex.ru.zalvitix.modules.analysis.model.dto.AnalysisDto

interface AnalysisWebDataStore {

    @GET("/accounts/get_analyses/")
    fun getAnalyses(): Observable<List<AnalysisDto>>
}
