/*
 * Retrofit endpoint that fetches the club cards with a single GET.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import bramerex.ru.zalvitix.modules.profile.club_cards.model.dto.ClubCardsResponseDto

interface ClubCardsApiService {

    @GET("/accounts/get_club_cards/")
    fun getClubCards(): Observable<ClubCardsResponseDto>
}
