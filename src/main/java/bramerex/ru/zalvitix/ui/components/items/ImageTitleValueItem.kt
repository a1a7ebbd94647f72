package bramerex.ru.zalvitix.ui.components.items

/** A row with an icon (drawable res), a title and a value. */
open class ImageTitleValueItem(val image: Int, val title: String, val value: String)
