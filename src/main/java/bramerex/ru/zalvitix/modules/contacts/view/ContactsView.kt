/*
 * Contract for the contacts screen, which shows the list of clubs it is given.
 */
package bramerex.ru.zalvitix.modules.contacts.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface ContactsView : BaseView {
    fun updateView(clubs: List<ClubData>)
}
