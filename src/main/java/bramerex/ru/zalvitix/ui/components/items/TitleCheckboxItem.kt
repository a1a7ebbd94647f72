package bramerex.ru.zalvitix.ui.components.items

/** A row with a title and a checkbox. */
class TitleCheckboxItem(val title: String, var isChecked: Boolean = false)
