package bramerex.ru.zalvitix.ui.components.items

/** Blank space of the given height (dp) between list rows. */
class EmptySpaceItem(val dp: Int = DEFAULT_DP) {
    companion object {
        const val DEFAULT_DP = 16
    }
}
