package bramerex.ru.zalvitix.ui.components.items

/** A divider with no line (space of a divider's height). */
class EmptyDividerItem
