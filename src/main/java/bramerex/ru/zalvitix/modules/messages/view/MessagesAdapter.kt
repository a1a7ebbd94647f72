/*
 * Binds notification rows for a ListView-style BaseAdapter that keeps no list of its own: count
 * and items are read from NotificationsPresenter on every call, so the presenter owns the data and
 * the adapter only renders it. Each row's binding is stored in its root view's tag, so a recycled
 * row skips inflation and lookup.
 */
package bramerex.ru.zalvitix.modules.messages.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import bramerex.ru.zalvitix.databinding.MessageListItemBinding
import bramerex.ru.zalvitix.modules.messages.MessageSettings
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.presenter.NotificationsPresenter
import bramerex.ru.zalvitix.util.DateTimeFormatter

/** The rows of the notifications list: title, text, date; unread ones in bold with their mark shown. */
class MessagesAdapter(
    private val context: Context?,
    private val presenter: NotificationsPresenter
) : BaseAdapter() {

    override fun getCount(): Int = presenter.getMessagesCount()

    override fun getItem(position: Int): Notification = presenter.getNotification(position)

    /**
     * The row id is the notification id converted to Long, so it stays the same while the
     * notification's position changes.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only when its tag holds this binding type; a null convertView
        // or one with another tag falls through to a fresh inflate.
        val binding = if (convertView?.tag is MessageListItemBinding) {
            convertView.tag as MessageListItemBinding
        } else {
            // A null adapter context falls back to the parent's context, so inflation still works.
            MessageListItemBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false)
                .also { it.root.tag = it }
        }
        val notification = getItem(position)
        // Every field is set on each bind, because a recycled row still holds the previous
        // notification's text, typeface and mark.
        binding.title.text = notification.title
        binding.title.setTypeface(null, if (notification.isRead) Typeface.NORMAL else Typeface.BOLD)
        binding.body.text = notification.description
        // A notification without a date clears the field to "" instead of keeping the recycled
        // row's old date.
        binding.date.text = notification.date?.let { DateTimeFormatter.format(it) } ?: ""
        binding.date.setTextColor(MessageSettings.INFO_TEXT_COLOR)
        // INVISIBLE keeps the mark's space, so read and unread rows keep the same layout width.
        binding.notificationImage.visibility = if (notification.isRead) View.INVISIBLE else View.VISIBLE
        return binding.root
    }
}
