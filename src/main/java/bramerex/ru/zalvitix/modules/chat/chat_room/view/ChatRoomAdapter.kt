/*
 * Binds ChatRoomData rows from the presenter into a list view, reusing convertView when the list
 * offers one. Because rows are recycled, every view field is set on each call, including resetting
 * the avatar and blanking texts. An empty nickName falls back to a generic label.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.view

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.base.BaseListViewAdapter2
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.zalvitix.util.DateSmallFormatter
import bramerex.ru.zalvitix.util.TimeFormatter

/** The rows of the chat list: the companion's photo and name, the last message and its time. */
class ChatRoomAdapter(context: Context, presenter: BaseListPresenter<*, *, ChatRoomData>) :
    BaseListViewAdapter2<BaseListPresenter<*, *, ChatRoomData>, ChatRoomData>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: lInflater.inflate(R.layout.chat_room_list_item, parent, false)
        val room = getItem(position)

        view.findViewById<TextView>(R.id.chatRoomName).text =
            room.userProfile.nickName.ifEmpty { context.getString(R.string.text_chat_with_user) }

        val lastMessage = room.lastMessage
        view.findViewById<TextView>(R.id.chatRoomLastMessage).text = lastMessage?.text.orEmpty()
        // A message from today shows only its time and an older one a short date; with no last
        // message the field stays empty.
        view.findViewById<TextView>(R.id.chatRoomDate).text = lastMessage?.date?.let {
            if (DateUtils.isToday(it.time)) TimeFormatter.format(it) else DateSmallFormatter.format(it)
        }.orEmpty()

        val avatar = view.findViewById<ImageView>(R.id.chatRoomAvatar)
        if (room.userProfile.userImage.isNotEmpty()) {
            Glide.with(avatar).load(room.userProfile.userImage).placeholder(R.drawable.avatar_placeholder).into(avatar)
        } else {
            Glide.with(avatar).clear(avatar)
            avatar.setImageResource(R.drawable.avatar_placeholder)
        }
        return view
    }
}
