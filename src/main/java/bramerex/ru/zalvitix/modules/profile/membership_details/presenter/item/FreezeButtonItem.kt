/*
 * A TitleValueItem subtype with the arrow shown by default, so a list can tell this row apart from
 * plain title-value rows by its type.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

class FreezeButtonItem(title: String, value: String, arrowVisible: Boolean = true) : TitleValueItem(title, value, arrowVisible)
