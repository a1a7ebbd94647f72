package bramerex.ru.zalvitix.ui.components.items

/** Section header row of a list (second design). */
class HeaderItem2(val title: String)
