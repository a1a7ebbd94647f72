/*
 * Freeze screen view: it supplies the membership id and the number of days.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.view

import bramerex.ru.zalvitix.base.BaseView

interface Freeze2View : BaseView {
    fun getMembershipId(): String

    fun getFreezeCount(): Int
}
