package bramerex.ru.zalvitix.modules.profile.club_cards.view

import bramerex.ru.zalvitix.base.BaseView

/** The club-card catalogue screen: progress and errors through [BaseView], and the list of cards. */
interface ClubCardsView : BaseView {
    fun showCards(cards: List<Any>)
}
