/*
 * Debt row whose icon comes from money.iconCurrency instead of a drawable resource, titled with
 * the payment description string.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem
import bramerex.ru.zalvitix.util.money

class DebtIconTitleItem : IconTitleItem(
    money.iconCurrency,
    ZalviTixApp.appContext.getString(R.string.content_pay_desc)
)
