package bramerex.ru.zalvitix.modules.notebook_progress.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.ProgressDiaryDto

interface NotebookProgressApiService {

    @GET("/accounts/get_progress_diary/")
    fun getProgressDiary(): Observable<ProgressDiaryDto>
}
