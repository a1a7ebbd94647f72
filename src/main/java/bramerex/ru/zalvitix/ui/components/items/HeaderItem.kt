package bramerex.ru.zalvitix.ui.components.items

/** A section heading of a list. */
open class HeaderItem(val title: String)
