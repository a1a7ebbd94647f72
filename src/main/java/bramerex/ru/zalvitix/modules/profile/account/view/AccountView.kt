package bramerex.ru.zalvitix.modules.profile.account.view

import bramerex.ru.zalvitix.base.BaseView

/** The profile screen (old design): the rows of the profile list. */
interface AccountView : BaseView {
    fun showAccountData(data: List<Any>)

    /** Pops every screen off the back stack (before logging out). */
    fun clearBackstack()
}
