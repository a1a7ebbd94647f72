/*
 * The membership details screen receives the mapped item list to display.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import bramerex.ru.zalvitix.base.BaseView

interface MembershipDetailsView : BaseView {
    fun showData(data: List<Any>)
}
