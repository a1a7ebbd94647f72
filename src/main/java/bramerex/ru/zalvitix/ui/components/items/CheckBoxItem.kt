package bramerex.ru.zalvitix.ui.components.items

/** A checkbox with a text. */
class CheckBoxItem(val text: String, var checked: Boolean = false)
