/*
 * Shows the user's chats in a ListView whose adapter reads its rows straight from the presenter.
 * The fragment itself only forwards events: a row tap passes its position to the presenter, and
 * the add button opens client search through the fragment navigator. ChatRoomAssembler builds and
 * attaches the presenter in initPresenter. initViews then reads that presenter and casts it to a
 * list presenter for the adapter. The presenter calls back updateView to refresh the rows and
 * showAddChatButton to reveal the button.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.view

import android.view.View
import android.widget.Button
import android.widget.ListView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.modules.chat.chat_room.ChatRoomAssembler
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomPresenter
import bramerex.ru.zalvitix.util.visible

/** The user's chats; a tap opens the conversation. The trainer app can start a chat with a client. */
class ChatRoomFragment : BaseFragment<ChatRoomPresenter>(), ChatRoomView {

    private var listView: ListView? = null
    private var addChatButton: Button? = null

    override fun getLayoutResource(): Int = R.layout.chat_room_fragment

    override fun initPresenter() {
        ChatRoomAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.chat_room_title))
        listView = view.findViewById(R.id.chatRoomsListView)
        addChatButton = view.findViewById(R.id.chatRoomsAddChatButton)
        @Suppress("UNCHECKED_CAST")
        listView?.adapter = ChatRoomAdapter(requireContext(), presenter as BaseListPresenter<*, *, ChatRoomData>)
        listView?.setOnItemClickListener { _, _, position, _ -> presenter.itemClicked(position) }
        addChatButton?.setOnClickListener { getFragmentNavigator()?.openClientSearch() }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun reload() {
        presenter.reloadData()
    }

    /**
     * Does nothing if the views are not bound yet or the adapter is not a ChatRoomAdapter.
     */
    override fun updateView() {
        (listView?.adapter as? ChatRoomAdapter)?.notifyDataSetChanged()
    }

    override fun showAddChatButton() {
        addChatButton?.visible()
    }
}
