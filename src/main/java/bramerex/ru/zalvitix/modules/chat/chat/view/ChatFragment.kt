/*
 * Shows one chat conversation and sends messages through its ChatPresenter, which ChatAssembler
 * builds when the presenter is initialised. The fragment keeps its own copy of the messages;
 * updateView replaces that copy wholesale and MessagesAdapter renders it as incoming or outgoing
 * rows. requestData asks for messages and companion details together, reload repeats both
 * requests, and a successful send fetches messages again. Arguments carry the room id and either a
 * display name or a prefilled message.
 */
package bramerex.ru.zalvitix.modules.chat.chat.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.chat.ChatSettings
import bramerex.ru.zalvitix.modules.chat.chat.ChatAssembler
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatPresenter
import bramerex.ru.zalvitix.modules.chat.chat.presenter.CompanionInfoData
import bramerex.ru.zalvitix.util.SimpleDayAndMonthDateTimeFormatter
import bramerex.ru.zalvitix.util.TimeFormatter

/**
 * A conversation: with the person of a chat room, or (room 0) with the club's administrator.
 * The messages read from the bottom up; a message may come prefilled in the input.
 */
class ChatFragment : BaseFragment<ChatPresenter>(), ChatView {

    /**
     * Backing list of the adapter; only updateView changes it, and each change is followed by a
     * full refresh.
     */
    private val messages = mutableListOf<ChatMessageData>()
    private val adapter = MessagesAdapter()
    /**
     * Kept so that sendSuccess can clear the input; it is nulled in onDestroyView so the fragment
     * does not hold on to the old view.
     */
    private var input: EditText? = null

    override fun getLayoutResource() = R.layout.chat_fragment

    override fun getScreenName(): String = getString(R.string.chat_title)

    override fun initPresenter() {
        ChatAssembler().assemble(this)
    }

    /**
     * getInt returns 0 when the key is missing, so a fragment that has arguments but no room id
     * behaves as the administrator chat; only missing arguments give null.
     */
    override fun getRoomId(): Int? = arguments?.getInt(ROOM_ID_ARG)

    override fun initViews(view: View) {
        val name = arguments?.getString(NAME_ARG).orEmpty()
        // Title priority: the name passed by the caller, then the club name for room 0 or no room,
        // then the generic chat title. showToolbar may replace it once companion details arrive.
        setToolbarTitle(
            when {
                name.isNotEmpty() -> name
                (getRoomId() ?: 0) == 0 -> presenter.clubNameDisplay()
                else -> getString(R.string.chat_title)
            }
        )
        showToolbarBackButton(true)
        view.findViewById<RecyclerView>(R.id.chatMessagesRecyclerView).let {
            // With reverseLayout, adapter position 0 sits at the bottom, so the first message in
            // the list is the one shown lowest.
            it.layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
            it.adapter = adapter
        }
        input = view.findViewById<EditText>(R.id.chatMessageInput).also { editText ->
            // the message the caller prepared is put in the input once
            arguments?.getString(MESSAGE_ARG)?.takeIf { it.isNotEmpty() }?.let {
                editText.setText(it)
                // Removing the argument keeps the text from being put back in the input when the
                // view is recreated, for example after returning from the back stack.
                arguments?.remove(MESSAGE_ARG)
            }
        }
        view.findViewById<View>(R.id.chatSendButton).setOnClickListener {
            // Blank input sends nothing after trimming, and the trimmed text is what gets sent.
            val text = input?.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) presenter.sendTapped(text)
        }
    }

    override fun requestData() {
        presenter.requestMessages()
        presenter.getCompanionInfo()
    }

    override fun reload() {
        requestData()
    }

    override fun showToolbar(companionInfoData: CompanionInfoData) {
        // Trimming drops the stray space when one of the two name parts is empty; an empty result
        // keeps the current title.
        val name = "${companionInfoData.name} ${companionInfoData.lastName}".trim()
        if (name.isNotEmpty()) setToolbarTitle(name)
    }

    override fun updateView(messages: List<ChatMessageData>) {
        this.messages.clear()
        this.messages.addAll(messages)
        adapter.notifyDataSetChanged()
    }

    /**
     * The input is cleared only after the server accepted the message, so a failed send leaves the
     * text in place for another try.
     */
    override fun sendSuccess() {
        input?.setText("")
        presenter.requestMessages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        input = null
    }

    private inner class MessagesAdapter : RecyclerView.Adapter<MessageHolder>() {
        override fun getItemCount() = messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item, parent, false))

        override fun onBindViewHolder(holder: MessageHolder, position: Int) {
            holder.bind(messages[position])
        }
    }

    private class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val bubble = view.findViewById<LinearLayout>(R.id.chatMessageBubble)
        private val text = view.findViewById<TextView>(R.id.chatMessageText)
        private val time = view.findViewById<TextView>(R.id.chatMessageTime)

        fun bind(message: ChatMessageData) {
            (itemView as LinearLayout).gravity = if (message.isMyMessage) Gravity.END else Gravity.START
            bubble.setBackgroundColor(
                if (message.isMyMessage) ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR
                else ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR
            )
            text.text = message.text
            text.setTextColor(
                if (message.isMyMessage) ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR
                else ChatSettings.INCOMING_MESSAGE_TEXT_COLOR
            )
            // The time line shows the day and month followed by the time of day.
            time.text = "${SimpleDayAndMonthDateTimeFormatter.format(message.date)} ${TimeFormatter.format(message.date)}"
            time.setTextColor(
                if (message.isMyMessage) ChatSettings.OUTGOING_TIME_COLOR else ChatSettings.INCOMING_TIME_COLOR
            )
        }
    }

    companion object {
        private const val ROOM_ID_ARG = "ROOM_ID_ARG"
        private const val NAME_ARG = "NAME_ARG"
        private const val MESSAGE_ARG = "MESSAGE_ARG"

        /** The chat of room [roomId] with the person called [name] ([imageUrl], their photo, is not shown here). */
        fun newInstance(roomId: Int, imageUrl: String, name: String): ChatFragment {
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    putInt(ROOM_ID_ARG, roomId)
                    putString(NAME_ARG, name)
                }
            }
        }

        /** The chat of room [roomId] (0: the club's administrator) with [message] ready to send. */
        fun newInstance(roomId: Int, message: String): ChatFragment {
            // No name argument is set here, so the title falls back to the club name for room 0,
            // or otherwise to the generic chat title.
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    putInt(ROOM_ID_ARG, roomId)
                    putString(MESSAGE_ARG, message)
                }
            }
        }
    }
}
