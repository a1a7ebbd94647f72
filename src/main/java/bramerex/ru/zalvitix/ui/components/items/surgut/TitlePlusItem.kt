package bramerex.ru.zalvitix.ui.components.items.surgut

/** A title with a "+" (add) button. */
open class TitlePlusItem(val title: String)
