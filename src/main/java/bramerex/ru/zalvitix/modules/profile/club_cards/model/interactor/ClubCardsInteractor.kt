package bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor

import bramerex.ru.zalvitix.modules.profile.club_cards.model.entity.Membership
import io.reactivex.Observable

/**
 * Emits one list per server answer; mapping to entities happens inside.
 */
interface ClubCardsInteractor {
    /** The club cards on sale in the selected club. */
    fun requestClubCards(): Observable<List<Membership>>
}
