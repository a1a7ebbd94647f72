/*
 * Holds a title's text and its left margin, which defaults to 16.
 */
package bramerex.ru.zalvitix.ui.components.items.surgut

class TitleItem(val text: String, val leftMargin: Int = DEFAULT_LEFT_MARGIN
) {
    companion object {
        private const val DEFAULT_LEFT_MARGIN = 16
    }
}
