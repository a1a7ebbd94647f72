package bramerex.ru.zalvitix.modules.profile.account2.view

import bramerex.ru.zalvitix.base.BaseView

/** The profile screen (SURGUT design): the rows of the profile list; progress through [BaseView]. */
interface AccountView2 : BaseView {
    fun showAccountData(data: List<Any>)
}
