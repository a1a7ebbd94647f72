package bramerex.ru.zalvitix.ui.components.items

/** Blank space of [dp] dp between list rows. */
class EmptySpaceItem(val dp: Int = 16)
