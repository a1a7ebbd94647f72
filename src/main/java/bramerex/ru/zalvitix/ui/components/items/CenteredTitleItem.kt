package bramerex.ru.zalvitix.ui.components.items

/** A centred title. */
class CenteredTitleItem(val title: String)
