/*
 * A mutable model for a row with a title, a value and an optional arrow.
 */
package bramerex.ru.zalvitix.ui.components.items

open class TitleValueItem(
    open var title: String,
    open var value: String,
    open var arrowVisible: Boolean = true
)
