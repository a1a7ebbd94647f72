/*
 * Fixed row pairing a history icon with the training history title, resolved from the app context
 * when constructed.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.ui.components.items.IconTitleItem

class HistoryIconTitleItem : IconTitleItem(
    R.drawable.ic_history,
    ZalviTixApp.appContext.getString(R.string.training_history_title)
)
