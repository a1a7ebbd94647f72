/*
 * Fixed row pairing a gift icon with the bonus account title, resolved from the app context on
 * construction.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class BonusDepositIconTitleItem : IconTitleItem(
    R.drawable.ic_gift,
    ZalviTixApp.appContext.getString(R.string.bonus_account_title)
)
