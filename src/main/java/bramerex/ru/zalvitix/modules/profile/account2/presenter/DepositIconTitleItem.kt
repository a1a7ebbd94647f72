/*
 * Fixed row pairing a credit card icon with the personal account title, resolved from the app
 * context on construction.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class DepositIconTitleItem : IconTitleItem(
    R.drawable.ic_credit_card,
    ZalviTixApp.appContext.getString(R.string.personal_account_title)
)
