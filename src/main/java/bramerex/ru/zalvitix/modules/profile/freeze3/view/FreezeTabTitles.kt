package bramerex.ru.zalvitix.modules.profile.freeze3.view

import bramerex.ru.zalvitix.R

/** The titles of the freeze screen's tabs: managing the freeze, then its history. */
val TAB_TITLES = intArrayOf(R.string.freeze_tab_manage, R.string.freeze_tab_history)
