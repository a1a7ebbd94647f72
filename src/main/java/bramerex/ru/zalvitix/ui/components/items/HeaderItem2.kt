package bramerex.ru.zalvitix.ui.components.items

/** A section heading of a list (new design). */
open class HeaderItem2(val title: String)
