/*
 * A time-slot picker for three periods of the day. Eighteen radio buttons, tagged "0" to "17" in
 * the layout, are relabelled with the times of the selected period, starting at its start time and
 * spaced by the training interval. Busy ranges are expanded into single slot strings and stored,
 * and any button whose label equals one of those strings is disabled. After inflation it wires the
 * buttons and clicks "morning". Each period click relabels the buttons, clears the selection and
 * applies the stored busy slots again, because those are matched by label text. Busy strings and
 * labels are both produced by TimeFormatter.format, so they must keep the same format to match.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import java.util.Calendar

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.personal_training.PersonalTrainingSettings
import bramerex.ru.zalvitix.modules.personal_training.model.entity.BusyTime
import bramerex.ru.zalvitix.util.TimeFormatter

class TimePickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    private val buttonArrayList = mutableListOf<RadioButton>()
    /**
     * Holds single slot start times as formatted strings, not ranges, so they can be compared with
     * button labels.
     */
    private val busyTimeList = mutableListOf<String>()
    /**
     * Must match the number of buttons tagged "0" onward in the layout.
     */
    private val buttonCount = 18
    /**
     * Nothing is reported until setListener is called.
     */
    private var listener: OnTimeSelectListener? = null

    interface OnTimeSelectListener {
        fun onTimeSelected(time: String)
    }

    companion object {
        /** Minutes between two times on the picker. */
        val STEP: Int
            get() = PersonalTrainingSettings.MINUTES_INTERVAL
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.time_picker_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until buttonCount) {
            // The tags in the layout are strings, so the index is converted before the lookup.
            val childButton = findViewWithTag<RadioButton>(i.toString())
            buttonArrayList.add(childButton)
        }

        for (button in buttonArrayList) {
            // Unchecks all other time buttons, including disabled ones, so at most one stays
            // checked. It then reports the clicked button's current label.
            button.setOnClickListener { view ->
                buttonArrayList.filter { it.tag != view.tag }.forEach { it.isChecked = false }
                listener?.onTimeSelected(button.text.toString())
            }
        }
        findViewById<Button>(R.id.morning).setOnClickListener(this)
        findViewById<Button>(R.id.day).setOnClickListener(this)
        findViewById<Button>(R.id.evening).setOnClickListener(this)

        // Sets the initial state: morning times on the buttons, and the stored busy slots, still
        // empty at this point, applied to them.
        findViewById<Button>(R.id.morning).performClick()
    }

    /**
     * Disabled buttons are skipped and keep their checked state.
     */
    private fun clearChecked() {
        for (button in buttonArrayList) {
            if (button.isEnabled)
                button.isChecked = false

        }
    }

    /**
     * Each branch marks one period with the primary colour and greys the other two. It then
     * relabels the buttons, and applies the busy slots again because they match by label.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.morning -> {
                findViewById<Button>(R.id.morning).setTextColor(Settings.COLOR_PRIMARY)
                findViewById<Button>(R.id.day).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textDayGrey500NightGrey400
                    )
                )
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                setMorningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }

            v?.id == R.id.day -> {
                findViewById<Button>(R.id.morning).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textDayGrey500NightGrey400
                    )
                )
                findViewById<Button>(R.id.day).setTextColor(Settings.COLOR_PRIMARY)
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                setDayTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }

            v?.id == R.id.evening -> {
                findViewById<Button>(R.id.morning).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textDayGrey500NightGrey400
                    )
                )
                findViewById<Button>(R.id.day).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.evening).setTextColor(Settings.COLOR_PRIMARY)
                setEveningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
        }
    }

    /**
     * The end is inclusive because after() is strict. For example, with a 30-minute interval,
     * 08:00 to 10:00 would label buttons 0 to 4 from 08:00 to 10:00 and hide the other thirteen.
     */
    private fun setTime(startTimeStr: String, endTimeStr: String) {
        val startTime = TimeFormatter.parse(startTimeStr)
        val endTime = TimeFormatter.parse(endTimeStr)
        val calendar = Calendar.getInstance()
        calendar.time = startTime
        buttonArrayList.forEach {
            if (calendar.time.after(endTime))
                it.visibility = View.GONE
            else {
                it.visibility = View.VISIBLE
                it.text = TimeFormatter.format(calendar.time)
            }
            // The calendar advances for hidden buttons too, but once past the end every later
            // button stays hidden.
            calendar.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }
    }

    /**
     * The end is exclusive. For example, 10:00 to 11:00 with a 30-minute interval gives "10:00"
     * and "10:30". Steps are counted from the range's own start, so a start that is off the grid
     * produces strings that match no label.
     */
    fun getBusyTimeList(busyTime: BusyTime): List<String> {
        val list = mutableListOf<String>()
        val startTime = TimeFormatter.parse(busyTime.startTime)
        val endTime = TimeFormatter.parse(busyTime.endTime)
        val calendar = Calendar.getInstance()
        calendar.time = startTime
        while (calendar.time.before(endTime)) {
            val buttonTime = TimeFormatter.format(calendar.time)
            list.add(buttonTime)
            calendar.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }
        return list
    }

    /**
     * Replaces the stored busy slots rather than adding to them, and applies them to the buttons
     * shown now.
     */
    fun setBusyTime(busyTimeList: List<BusyTime>) {
        this.busyTimeList.clear()
        clearChecked()
        busyTimeList.forEach {
            this.busyTimeList.addAll(getBusyTimeList(it))
        }
        performBusyTime(this.busyTimeList)
    }

    fun setListener(listener: OnTimeSelectListener) {
        this.listener = listener
    }

    fun setBusyTimes(busyTimes: List<com.zalvitix.kmm.blocks.busy_times_picker.data.entity.BusyTime>) {
        // Converts each entry of the other BusyTime type into the local entity, copying its start
        // and end strings.
        setBusyTime(busyTimes.map { BusyTime(it.startTime, it.endTime) })
    }

    /**
     * All buttons are enabled again first, so slots from an earlier call do not stay disabled. A
     * busy string disables only the first button with that label, and strings outside the shown
     * period disable nothing.
     */
    fun performBusyTime(busyTime: List<String>) {
        buttonArrayList.forEach {
            it.isEnabled = true
        }
        busyTime.forEach { itCurrentTime ->
            buttonArrayList.firstOrNull { it.text.toString() == itCurrentTime }?.isEnabled = false
        }
    }

    private fun setMorningTime() {
        val startTime = PersonalTrainingSettings.MORNING_START_TIME
        val endTime = PersonalTrainingSettings.MORNING_END_TIME
        setTime(startTime, endTime)
    }

    private fun setDayTime() {
        val startTime = PersonalTrainingSettings.DAY_START_TIME
        val endTime = PersonalTrainingSettings.DAY_END_TIME
        setTime(startTime, endTime)
    }


    private fun setEveningTime() {
        val startTime = PersonalTrainingSettings.EVENING_START_TIME
        val endTime = PersonalTrainingSettings.EVENING_END_TIME
        setTime(startTime, endTime)
    }

    fun getSelectTime(): String {
        // When no button is checked, the ?. chain yields null, and toString() turns it into the
        // string "null".
        return buttonArrayList.firstOrNull { it.isChecked }?.text.toString()
    }

}
