/*
 * Screen contract that receives a coach list, which may be null and holds untyped items.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.view

import bramerex.ru.zalvitix.base.BaseView

interface ServiceCoachesView : BaseView {
    fun showCoaches(data: List<Any>?)
}
