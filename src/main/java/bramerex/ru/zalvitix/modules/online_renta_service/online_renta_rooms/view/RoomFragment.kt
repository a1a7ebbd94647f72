/*
 * Lists the room categories passed in through fragment arguments under a titled toolbar with a
 * back button. newInstance packs the rooms into arguments, initViewsKotlin attaches the adapter
 * and fills its list from them, and initPresenter has RoomAssembler wire the presenter. Tapping a
 * row passes that category's name to the presenter.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_room.*

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.RoomListItemBinding
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.RoomAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter.RoomPresenter

class RoomFragment : BaseFragment<RoomPresenter>(), RoomView {

    /**
     * The adapter reads this same list. Every item must be an OnlineRentaRooms, because the click
     * handler casts to it.
     */
    val list: MutableList<Any> = ArrayList()

    private val adapter: LastAdapter =
            LastAdapter(list, BR.item).map<OnlineRentaRooms, RoomListItemBinding>(R.layout.room_list_item) {
                onClick {
                    // The row's layout position indexes straight into list.
                    val model = list[it.layoutPosition] as OnlineRentaRooms
                    presenter.categoryTapped(model.name) }
            }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbar()
        adapter.into(recyclerView)
        // Rooms are added after the adapter is attached. If there are no arguments, the list stays
        // empty.
        getData()?.let { list.addAll(it) }
    }

    private fun setToolbar() {
        setToolbarTitle("Виды помещений")
        showToolbarBackButton(true)
    }

    private fun getData() : List<OnlineRentaRooms>? = arguments?.getParcelableArrayList(ROOM_FRAGMENT_ARG)

    override fun getLayoutResource(): Int = R.layout.fragment_room

    override fun initPresenter() {
        RoomAssembler().assemble(this)
    }

    companion object {
        private const val ROOM_FRAGMENT_ARG : String = "ROOM_FRAGMENT_ARG"

        @JvmStatic
        fun newInstance(rooms: List<OnlineRentaRooms>) = RoomFragment().apply {
            arguments = Bundle().apply {
                // The cast needs rooms to be an ArrayList at runtime; any other List
                // implementation throws ClassCastException here.
                putParcelableArrayList(ROOM_FRAGMENT_ARG, rooms as ArrayList<out Parcelable>)
            }
        }
    }
}
