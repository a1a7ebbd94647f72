package bramerex.ru.zalvitix.ui.components.items

/** A thin divider line between list rows. */
class LineDividerItem
