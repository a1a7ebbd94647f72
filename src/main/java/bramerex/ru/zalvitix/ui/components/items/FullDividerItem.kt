package bramerex.ru.zalvitix.ui.components.items

/** A divider line across the whole width of a list. */
class FullDividerItem
