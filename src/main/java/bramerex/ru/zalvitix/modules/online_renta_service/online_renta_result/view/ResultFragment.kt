/*
 * Lists the rooms free for a date and duration, one time picker per row, and books the room whose
 * time was picked. The arguments hold the room kind, date and duration. requestData hands them to
 * the presenter, which answers through showInfo. A row's TimeShowerView reports a pick through
 * roomSelected, which forwards the row position to the presenter. The book button then searches
 * list for a selected room with a picked time.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTimeShowerItemBinding
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.ResultAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.presenter.ResultPresenter
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.ui.components.views.TimeShowerView

/** The rooms free for the chosen date and duration, each with its start times; books the chosen one. */
class ResultFragment : BaseFragment<ResultPresenter>(), ResultView, OnItemUpdateListener {

    companion object {
        private const val ROOM_ARG = "ROOM_ARG"
        private const val DATE_ARG = "DATE_ARG"
        private const val DURATION_ARG = "DURATION_ARG"

        /**
         * Stores the values that the argument getters below read back; time is the duration.
         */
        @JvmStatic
        fun newInstance(roomId: String, date: String, time: Int) = ResultFragment().apply {
            arguments = Bundle().apply {
                putString(ROOM_ARG, roomId)
                putString(DATE_ARG, date)
                putInt(DURATION_ARG, time)
            }
        }
    }

    private val list = mutableListOf<ResultRoom>()

    /**
     * Each ResultRoom is bound to the item layout. onBind gives the row's TimeShowerView its room,
     * its position and this fragment as listener.
     */
    private val adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<ResultRoom, ComponentTimeShowerItemBinding>(R.layout.component_time_shower_item) {
            onBind {
                it.binding.root.findViewById<TimeShowerView>(R.id.timeShowerView)
                    .setBusyTime(list[it.adapterPosition], it.adapterPosition, this@ResultFragment)
            }
        }

    /**
     * Missing arguments fall back to "" for the strings and to 0 for the duration.
     */
    private val roomId get() = arguments?.getString(ROOM_ARG) ?: ""
    private val date get() = arguments?.getString(DATE_ARG) ?: ""
    private val duration get() = arguments?.getInt(DURATION_ARG) ?: 0

    override fun getLayoutResource(): Int = R.layout.fragment_result

    override fun initPresenter() {
        ResultAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.online_renta_content_description))
        showToolbarBackButton(true)
        adapter.into(view.findViewById<RecyclerView>(R.id.resultRv))
        view.findViewById<DefaultButton>(R.id.bookBtn).setOnClickListener {
            // Only the first room that is both selected and has a picked time is booked.
            val room = list.firstOrNull { it.isSelected && it.timeClicked.isNotEmpty() }
            if (room == null) {
                showDialog("", getString(R.string.online_renta_choose_time))
            } else {
                // The date and the picked time are joined with one space into a single date-time
                // string.
                presenter.bookClicked(duration, room.name, "$date ${room.timeClicked}")
            }
        }
    }

    override fun requestData() {
        presenter.requestData(duration, date, roomId)
    }

    override fun showInfo(rooms: List<ResultRoom>) {
        // If the presenter passes back this same list, clearing it would also empty rooms, so the
        // list is only redrawn.
        if (rooms !== list) {
            list.clear()
            list.addAll(rooms)
        }
        adapter.notifyDataSetChanged()
    }

    override fun roomSelected(positionAdapter: Int?, selectedTime: String, timeDay: String) {
        // A null position is dropped.
        positionAdapter?.let { presenter.roomSelected(it, selectedTime, timeDay) }
    }
}
