/*
 * Fixed row pairing a club card icon with the club cards title, resolved when constructed.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class ClubCardsIconTitleItem : IconTitleItem(
    R.drawable.ic_club_card,
    ZalviTixApp.appContext.getString(R.string.club_cards_title)
)
