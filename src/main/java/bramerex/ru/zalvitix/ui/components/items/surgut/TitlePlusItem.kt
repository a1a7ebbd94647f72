package bramerex.ru.zalvitix.ui.components.items.surgut

/** A title row with a "plus" button. */
class TitlePlusItem(val title: String)
