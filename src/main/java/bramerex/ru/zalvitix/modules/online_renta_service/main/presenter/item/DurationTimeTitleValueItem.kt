/*
 * Subclass of TitleValueItem whose own type lets the list adapter give duration rows their own
 * layout binding and click handler.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

class DurationTimeTitleValueItem(title: String, value: String, arrowVisible: Boolean = true) :
    TitleValueItem(title, value, arrowVisible)
