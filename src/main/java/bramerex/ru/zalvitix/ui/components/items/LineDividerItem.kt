package bramerex.ru.zalvitix.ui.components.items

/** A thin line divider. */
class LineDividerItem
