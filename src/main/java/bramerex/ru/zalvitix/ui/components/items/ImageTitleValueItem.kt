package bramerex.ru.zalvitix.ui.components.items

/** A row with a picture and a title. */
class ImageTitleValueItem(val title: String)
