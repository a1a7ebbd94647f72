package bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view

import bramerex.ru.zalvitix.base.BaseView

/** The club card's description screen; it buys the card through the goods product-description presenter. */
interface CurrentClubCardView : BaseView
