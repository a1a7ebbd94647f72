package bramerex.ru.zalvitix.modules.selectclub.view

import bramerex.ru.zalvitix.base.BaseView

/** View of the club choice. */
interface SelectClubView : BaseView {
    /** Shows the clubs: the items made by the presenter's mapper. */
    fun showClubs(data: List<Any>)

    /** Closes the screen that hosts the club choice. */
    fun finish()
}
