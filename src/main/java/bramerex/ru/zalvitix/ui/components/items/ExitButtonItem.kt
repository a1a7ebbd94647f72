package bramerex.ru.zalvitix.ui.components.items

import bramerex.ru.zalvitix.R

/** The "Выйти" (log out) row. */
class ExitButtonItem : IconTitleItem(R.drawable.ic_exit, "Выйти")
