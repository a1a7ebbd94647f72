package bramerex.ru.zalvitix.ui.components.items

/** A divider across the whole width. */
class FullDividerItem
