package bramerex.ru.zalvitix.ui.components.items

/** A check box row: its text and whether it is checked. */
class CheckBoxItem(val text: String, var checked: Boolean)
