package bramerex.ru.zalvitix.modules.chat.chat.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bramerex.ru.zalvitix.base.BaseView

/** Reloads the screen it belongs to when the broadcast it is registered for arrives (a new message, a closed pull-up). */
class NotificationReceiver(private val screen: BaseView) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        screen.reload()
    }
}
