package bramerex.ru.zalvitix.modules.profile.club_cards.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.profile.club_cards.model.dto.ClubCardsResponseDto

interface ClubCardsApiService {

    @GET("/accounts/get_club_cards/")
    fun getClubCards(): Observable<ClubCardsResponseDto>
}
