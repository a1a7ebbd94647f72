/*
 * Retrofit endpoint that asks the server to switch the user's club, sent as the club_id query
 * parameter; the raw response is returned.
 */
package bramerex.ru.zalvitix.modules.contacts.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactsApiService {

    @POST("/clubs/change_club/")
    fun changeClub(@Query("club_id") clubId: Int): Observable<Response<ResponseBody>>
}
