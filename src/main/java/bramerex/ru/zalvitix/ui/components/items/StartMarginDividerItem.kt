package bramerex.ru.zalvitix.ui.components.items

/** A divider indented from the start, under a row with an icon. */
class StartMarginDividerItem
