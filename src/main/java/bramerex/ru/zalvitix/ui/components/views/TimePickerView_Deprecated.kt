/*
 * A LinearLayout that inflates a grid of 18 tagged radio buttons, labels them as time slots for a
 * morning, day or evening range, and disables slots that fall inside busy intervals. Tapping a
 * range button recolors the three range buttons, relabels the slots, unchecks the enabled ones and
 * reapplies the stored busy slots. setBusyTime expands BusyTime intervals into slot strings and
 * keeps them, so later range switches still disable them. Busy slots are matched to buttons by
 * exact text, so both sides must come from TimeFormatter.format.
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

/**
 * @deprecated use TimePickerView instead
 */
@Deprecated(message = "use TimePickerView instead")
class TimePickerView_Deprecated(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Filled in tag order "0" to "17", and that order sets the time sequence that setTime assigns.
     */
    private val buttonArrayList = mutableListOf<RadioButton>()
    /**
     * Slot strings from the latest setBusyTime call, reapplied after every range switch.
     */
    private var busyTimeList = mutableListOf<String>()

    /**
     * Must match the number of buttons tagged "0" upward in the inflated layout.
     */
    private val buttonCount = 18

    init {
        val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.time_picker_view, this)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        for (i in 0 until buttonCount) {
            buttonArrayList.add(findViewWithTag(i.toString()))
        }

        // Each click unchecks every button whose tag differs from the clicked one, so at most one
        // slot stays checked across the whole list.
        buttonArrayList.forEach { button ->
            button.setOnClickListener { view ->
                buttonArrayList
                        .filter { it.tag != view.tag }
                        .forEach { it.isChecked = false }
            }
        }

        findViewById<Button>(R.id.morning).setOnClickListener(this)
        findViewById<Button>(R.id.day).setOnClickListener(this)
        findViewById<Button>(R.id.evening).setOnClickListener(this)

        // Goes through onClick, so the morning range shows first, with an empty busy list at that
        // point.
        findViewById<Button>(R.id.morning).performClick()

    }

    /**
     * Disabled (busy) buttons are skipped and keep their checked state.
     */
    private fun clearChecked() {
        for (button in buttonArrayList) {
            if (button.isEnabled)
                button.isChecked = false
        }
    }

    override fun onClick(v: View?) {

        // Each branch relabels first and then reapplies busy slots, because busy matching compares
        // against the new labels.
        when (v?.id) {
            R.id.morning -> {
                findViewById<Button>(R.id.morning).setTextColor(Settings.COLOR_PRIMARY)
                findViewById<Button>(R.id.day).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                setMorningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
            R.id.day -> {
                findViewById<Button>(R.id.morning).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.day).setTextColor(Settings.COLOR_PRIMARY)
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                setDayTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
            R.id.evening -> {
                findViewById<Button>(R.id.morning).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.day).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.evening).setTextColor(Settings.COLOR_PRIMARY)
                setEveningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
        }
    }

    /**
     * The end time is inclusive because after() is strict. With 08:00 to 10:00 and a 30-minute
     * interval, buttons 0 to 4 show 08:00 to 10:00, and the remaining 13 are hidden with their old
     * text left in place.
     */
    private fun setTime(startTimeStr: String, endTimeStr: String) {

        val startTime = TimeFormatter.parse(startTimeStr)
        val endTime = TimeFormatter.parse(endTimeStr)

        val calendar = Calendar.getInstance()
        calendar.time = startTime

        buttonArrayList.forEach {
            if (calendar.time.after(endTime)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = TimeFormatter.format(calendar.time)
            }

            calendar.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }
    }


    /**
     * The end time is excluded: 10:00 to 11:00 at 30 minutes gives 10:00 and 10:30. If the end is
     * not after the start, the list is empty.
     */
    fun getBusyTimeList(busyTime: BusyTime): List<String> {
        val busyTimes = mutableListOf<String>()

        val startTime = TimeFormatter.parse(busyTime.startTime)
        val endTime = TimeFormatter.parse(busyTime.endTime)

        val calendar = Calendar.getInstance()
        calendar.time = startTime

        while (calendar.time.before(endTime)) {
            busyTimes.add(TimeFormatter.format(calendar.time))
            calendar.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }

        return busyTimes
    }


    fun setBusyTime(busyTimeList: List<BusyTime>) {
        this.busyTimeList.clear()
        clearChecked()

        busyTimeList.forEach {
            // Overlapping intervals can add the same slot more than once, which does no harm
            // because matching only disables buttons.
            this.busyTimeList.addAll(getBusyTimeList(it))
        }

        performBusyTime(this.busyTimeList)
    }


    fun performBusyTime(busyTime: List<String>) {

        // Re-enabling everything first frees slots that were busy under the previous list or
        // labels. Hidden buttons are processed too, and only the first button with matching text
        // is disabled.
        buttonArrayList.forEach { it.isEnabled = true }

        for (time in busyTime) {
            buttonArrayList.find { it.text.toString() == time }?.isEnabled = false
        }

    }

    private fun setMorningTime() =
            setTime(PersonalTrainingSettings.MORNING_START_TIME, PersonalTrainingSettings.MORNING_END_TIME)

    private fun setDayTime() =
            setTime(PersonalTrainingSettings.DAY_START_TIME, PersonalTrainingSettings.DAY_END_TIME)

    private fun setEveningTime() =
            setTime(PersonalTrainingSettings.EVENING_START_TIME, PersonalTrainingSettings.EVENING_END_TIME)

    /**
     * With nothing checked, button?.text is null, and toString() then returns the string "null".
     */
    fun getSelectTime(): String {
        val button = buttonArrayList.find { it.isChecked }
        return button?.text.toString()
    }

}
