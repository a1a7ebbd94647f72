/*
 * Lists notifications in a ListView and passes taps by position to presenter.notificationClicked.
 * requestData asks the presenter to load notifications. updateView, the NotificationsView
 * callback, shows a no-messages label when the count is zero. Otherwise it removes the label and
 * refreshes the adapter.
 */
package bramerex.ru.zalvitix.modules.messages.view

import android.os.Bundle
import android.view.View
import android.widget.ListView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.messages.assembler.NotificationsAssembler
import bramerex.ru.zalvitix.modules.messages.presenter.NotificationsPresenter

class NotificationsFragment : BaseFragment<NotificationsPresenter>(), NotificationsView {

    /**
     * Assigned in initViewsKotlin; if updateView reaches notifyDataSetChanged before that, the
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MessagesAdapter

    override fun initPresenter() {
        NotificationsAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int = R.layout.messages_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.messages_text_notifications))
        showToolbarBackButton(true)

        val listView = view?.findViewById<ListView>(R.id.list_view)
        // The adapter gets the presenter rather than a list, so its data comes from the presenter.
        adapter = MessagesAdapter(context, presenter)
        listView?.adapter = adapter

        // The row position goes to the presenter unchanged, which works because no header rows are
        // added to this list.
        listView?.setOnItemClickListener { _, _, position, _ ->
            presenter.notificationClicked(position)
        }
    }

    override fun updateView() {
        if (presenter.getMessagesCount() == 0) {
            addErrorLabel(getString(R.string.messages_text_no_messages))
        } else {
            removeErrorLabel()
            adapter.notifyDataSetChanged()
        }
    }

    override fun requestData() {
        presenter.requestNotifications()
    }

    override fun shouldShowNotificationsView(): Boolean = false
}
