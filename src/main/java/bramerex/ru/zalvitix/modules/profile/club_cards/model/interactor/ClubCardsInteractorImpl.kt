/*
 * Loads the club cards as an Observable: the API call runs on the IO scheduler, and the reply's
 * membership list goes through the DTO mapper.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor

import bramerex.ru.zalvitix.modules.profile.club_cards.model.backend.ClubCardsApiService
import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.mapper.MembershipDtoMapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ClubCardsInteractorImpl(
    private val apiService: ClubCardsApiService,
    private val mapper: MembershipDtoMapper
) : ClubCardsInteractor {

    /**
     * A null memberships list maps as an empty list; the mapping also runs on the IO thread, so
     * moving to the main thread is up to the subscriber.
     */
    override fun requestClubCards(): Observable<List<Membership>> =
        apiService.getClubCards()
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it.memberships ?: emptyList()) }
}
