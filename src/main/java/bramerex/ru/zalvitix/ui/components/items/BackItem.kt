package bramerex.ru.zalvitix.ui.components.items

/** A "back" row: title, value and an optional arrow. */
class BackItem(title: String, value: String, arrowVisible: Boolean = true) : TitleValueItem(title, value, arrowVisible)
