/*
 * Catalogue screen actions: load the cards and react to a tapped list row.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.presenter

interface ClubCardsPresenter {
    fun requestClubCards()

    fun clubCardClicked(any: Any)
}
