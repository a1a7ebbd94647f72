/*
 * Shows one notification with its title in the toolbar and its description as the body, where
 * phone numbers become tappable links that start a call. A caller must create the fragment through
 * newInstance, which stores the Notification in the argument bundle. initViews then reads it back
 * through getNotification. Without that argument the screen shows an empty notification. The
 * fragment uses Unit as its presenter type and returns false from shouldShowNotificationsView.
 */
package bramerex.ru.zalvitix.modules.messages.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import kotlin.Unit
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.ui.ChangeFontTextView
import bramerex.ru.zalvitix.util.PhoneUtils

class MessageFullFragment : BaseFragment<Unit>() {

    companion object {
        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        /**
         * The Notification goes into the arguments Bundle rather than a constructor parameter
         * because Android keeps fragment arguments when it recreates the fragment.
         */
        fun newInstance(notification: Notification): MessageFullFragment {
            val res = MessageFullFragment()
            val arg = Bundle()
            arg.putParcelable(NOTIFICATION_ARG, notification)
            res.arguments = arg
            return res
        }
    }

    override fun getLayoutResource(): Int = R.layout.message_full

    override fun initViews(view: View) {
        val notification = getNotification()
        setToolbarTitle(notification.title)
        showToolbarBackButton(true)

        // Phone numbers in the text become clickable and start a call
        val spanable = PhoneUtils.addLinkSpanToPhones(notification.description) { call(it) }

        // BufferType.SPANNABLE keeps the link spans from addLinkSpanToPhones attached to the
        // displayed text.
        view.findViewById<ChangeFontTextView>(R.id.body).setText(spanable, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the phone links would be drawn but would not react to taps.
        view.findViewById<ChangeFontTextView>(R.id.body).movementMethod = LinkMovementMethod.getInstance()
    }

    // Falls back to an empty notification when no argument was passed
    private fun getNotification(): Notification {
        // arguments is null when newInstance was bypassed, and the is check also rejects a value
        // of another type. Both cases get an empty Notification instead of a crash.
        val parcelable = arguments?.get(NOTIFICATION_ARG)
        return if (parcelable is Notification) parcelable
                else Notification(0, "", "", "", null, false)
    }

    override fun shouldShowNotificationsView(): Boolean = false

}
