package bramerex.ru.zalvitix.ui.components.items

/** A row with an icon (drawable res) and a title. */
open class IconTitleItem(val icon: Int, val title: String)
