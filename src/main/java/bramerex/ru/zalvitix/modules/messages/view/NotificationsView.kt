/*
 * Extends BaseView with updateView, which NotificationsFragment implements to refresh its list.
 */
package bramerex.ru.zalvitix.modules.messages.view

import bramerex.ru.zalvitix.base.BaseView

interface NotificationsView : BaseView {
    fun updateView()
}
