/*
 * Navigation out of the catalogue: opens a tapped card's description screen.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.router

import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem

interface ClubCardsRouter {
    fun openCardDescription(item: ClubCardItem)
}
