/*
 * Fixed row pairing a users icon with the my family string, resolved when each instance is
 * constructed.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class MyFamilyIconTitleItem : IconTitleItem(
    R.drawable.ic_users,
    ZalviTixApp.appContext.getString(R.string.my_family)
)
