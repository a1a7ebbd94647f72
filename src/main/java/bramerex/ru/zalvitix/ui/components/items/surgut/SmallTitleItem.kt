package bramerex.ru.zalvitix.ui.components.items.surgut

/** A small heading (e.g. a date above a group of rows). */
class SmallTitleItem(val text: String) {
    val title: String
        get() = text
}
