package bramerex.ru.zalvitix.modules.analysis.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.analysis.model.dto.AnalysisDto

interface AnalysisWebDataStore {

    @GET("/accounts/get_analyses/")
    fun getAnalyses(): Observable<List<AnalysisDto>>
}
