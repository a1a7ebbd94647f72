package bramerex.ru.zalvitix.ui.components.items

/** A row with a picture (URL), a title and a subtitle. */
open class ImageTitleItem(val image: String, val title: String, val subtitle: String)
