/*
 * Retrofit GET for a club's timetable within a start/end date range. It returns the parsed
 * response (lessons, trainers, tabs) as an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TimeTableDTO

interface TimeTableApiService {

    @GET("/schedule/get_timetable/")
    fun getTimeTable(@Query("club_id") clubId: Int,
                     @Query("start_date") startDate: String,
                     @Query("end_date") endDate: String): Observable<TimeTableDTO>
}
