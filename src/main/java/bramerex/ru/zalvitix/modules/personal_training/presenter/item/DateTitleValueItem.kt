/*
 * A title-value list item that forwards all three arguments to TitleValueItem; the arrow is shown
 * unless the caller passes false.
 */
package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

class DateTitleValueItem(
    title: String,
    value: String,
    arrowVisible: Boolean = true
) : TitleValueItem(title, value, arrowVisible)
