/*
 * Retrofit GET of the progress diary with no parameters, returned as an RxJava Observable of its
 * DTO.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.ProgressDiaryDto

interface NotebookProgressApiService {

    @GET("/accounts/get_progress_diary/")
    fun getProgressDiary(): Observable<ProgressDiaryDto>
}
