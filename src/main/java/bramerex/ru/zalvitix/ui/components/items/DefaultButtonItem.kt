package bramerex.ru.zalvitix.ui.components.items

/**
 * A button row. Margins are in dp; [verticalMargin], when given, sets both the top and the bottom margin.
 */
open class DefaultButtonItem(
    val title: String,
    marginTop: Float = 0f,
    marginBottom: Float = 0f,
    val horizontalMargin: Float = 0f,
    val verticalMargin: Float = 0f
) {
    val marginTop: Float = if (verticalMargin != 0f) verticalMargin else marginTop
    val marginBottom: Float = if (verticalMargin != 0f) verticalMargin else marginBottom
}
