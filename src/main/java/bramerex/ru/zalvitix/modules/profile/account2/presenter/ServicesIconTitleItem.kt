/*
 * Fixed row pairing a shopping bag icon with the purchased services title, resolved from the app
 * context at construction.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class ServicesIconTitleItem : IconTitleItem(
    R.drawable.ic_shopping_bag,
    ZalviTixApp.appContext.getString(R.string.purchased_services_title)
)
