/*
 * Contract between the notifications presenter and the view that displays its results.
 */
package bramerex.ru.zalvitix.blocks.notifications.view

import com.zalvitix.kmm.base.BaseFKView

interface NotificationsBlockView : BaseFKView {

    fun showNotifications(map: List<Any>)

    fun loadingNotificationsError()
}
