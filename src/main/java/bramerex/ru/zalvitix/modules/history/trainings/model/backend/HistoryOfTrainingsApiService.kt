/*
 * Retrofit GET endpoint that fetches the client's lesson history as an RxJava Observable of
 * HistoryOfTrainingsDto.
 */
package bramerex.ru.zalvitix.modules.history.trainings.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.history.trainings.model.dto.HistoryOfTrainingsDto
import retrofit2.http.GET

interface HistoryOfTrainingsApiService {

    @GET("/accounts/get_client_lesson_history/")
    fun getClientLessonHistory(): Observable<HistoryOfTrainingsDto>
}
