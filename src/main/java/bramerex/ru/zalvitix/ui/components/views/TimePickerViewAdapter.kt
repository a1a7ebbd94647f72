package bramerex.ru.zalvitix.ui.components.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime
import java.util.Calendar
import bramerex.ru.zalvitix.databinding.TimePickerViewItemBinding
import bramerex.ru.zalvitix.util.TimeFormatter

class TimePickerViewAdapter(val listener: OnTimeItemSelectedListener) :
    RecyclerView.Adapter<TimePickerViewAdapter.ViewHolder>() {

    companion object {
        /*
         * Both start time and end time are included
         *
         * Example. Time step = 30 minutes
         * Start time 06.00
         * End time 24.00
         *
         * Items will be next:
         * 06.00 / 06.30 / 07.00 / 07.30 / 08.00 / 08.30 / 09.00 / 09.30 / 10.00 / 10.30 / 11.00 /
         * 11.30 / 12.00 / 12.30 / 13.00 / 13.30 / 14.00 / 14.30 / 15.00 /
         * 15.30 / 16.00 / 16.30 / 17.00 / 17.30 / 18.00 / 18.30 / 19.00 / 19.30 / 20.00 /
         * 20.30 / 21.00 / 21.30 / 22.00 / 22.30 / 23.00 / 23.30 / 24.00
         * */


        const val START_TIME = "06:00"
        const val END_TIME = "24:00"
        const val TIME_STEP = 30 // minutes
        const val UNSELECTED_ITEM_STROKE = 0
        const val SELECTED_ITEM_STROKE = 2
        const val NOT_SELECTED = -1

        /*
         * From 06:00 to 24:00 there are 18 hours.
         * In one hour contains 2 items.
         * 18 hours * 2 = 36
         *
         * ... + 1 = 37 (24:00 is included too)
         * */
        const val MAX_ITEMS = 37
    }

    private var selectedPosition = NOT_SELECTED
    private var calendar: Calendar = Calendar.getInstance()

    private var showingTimesAll: MutableList<String> = mutableListOf()
    private var showingTimesSorted: MutableList<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var busyTimes: List<BusyTime> = listOf()

    init {
        generateShowingTimes()
        showingTimesSorted = showingTimesAll
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
        val binding = TimePickerViewItemBinding.inflate(layout, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(showingTimesSorted[position], position)
        holder.itemView.setOnClickListener {
            val oldItemPosition = selectedPosition
            selectedPosition = position
            listener.onItemSelected(showingTimesSorted[position])
            notifyItemChanged(oldItemPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount() = showingTimesSorted.size

    inner class ViewHolder(val binding: TimePickerViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(timeText: String, position: Int) {
            binding.timePickerItemText.text = timeText
            if (position == selectedPosition) {
                binding.timePickerRootCardItem.strokeWidth =
                    SELECTED_ITEM_STROKE
            } else {
                binding.timePickerRootCardItem.strokeWidth =
                    UNSELECTED_ITEM_STROKE
            }
        }
    }

    /*
     * Generates the list of all showing times:
     * MAX_ITEMS times beginning from START_TIME with TIME_STEP minutes between them
     * */
    private fun generateShowingTimes() {
        showingTimesAll.clear()
        val startDate = TimeFormatter.parse(START_TIME) ?: return
        calendar.time = startDate
        for (count in 0 until MAX_ITEMS) {
            // the last slot is END_TIME (24:00), the end of the chosen day: formatted it would read 00:00, its start
            val timeText = if (count == MAX_ITEMS - 1) END_TIME else TimeFormatter.format(calendar.time)
            calendar.add(Calendar.MINUTE, TIME_STEP)
            showingTimesAll.add(timeText)
        }
    }

    /*
     * When new busyTimes are coming, only really available times will be shown:
     * a time is hidden if it is inside any busy time (start included, end excluded)
     *
     * Example. BusyTime (10:30 -> 12:00)
     * 10.30 / 11.00 / 11.30 are hidden, 10.00 and 12.00 stay
     * */
    fun setNewBusyTimes(times: List<BusyTime>) {
        val result = mutableListOf<String>()
        busyTimes = times
        selectedPosition = NOT_SELECTED
        generateShowingTimes()
        for (time in showingTimesAll) {
            var free = true
            for (index in busyTimes.indices) {
                if ((busyTimes[index].startTime <= time) && (time < busyTimes[index].endTime)
                ) {
                    free = false
                }
            }
            if (free) result.add(time)
        }
        showingTimesSorted.clear()
        showingTimesSorted = result
    }

    interface OnTimeItemSelectedListener {
        fun onItemSelected(timeText: String)
    }
}
