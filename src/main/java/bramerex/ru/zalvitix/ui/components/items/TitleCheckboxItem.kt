package bramerex.ru.zalvitix.ui.components.items

/** A row with a title and a check box. */
class TitleCheckboxItem(val title: String, var checked: Boolean)
