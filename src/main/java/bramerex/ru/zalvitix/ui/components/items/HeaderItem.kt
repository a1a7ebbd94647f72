package bramerex.ru.zalvitix.ui.components.items

/** Section header row of a list: its title, and an optional title on the right. */
class HeaderItem(val title: String, val rightTitle: String = "")
