/*
 * Shows a room's bookable times as fifteen half-hour radio buttons, split into morning, day and
 * evening periods. onFinishInflate gathers the buttons by tag and wires them up. Clicking a period
 * button relabels the buttons through setTime, unchecks the enabled ones and disables that
 * period's busy slots through performBusyTime. setBusyTime binds a room, its adapter position and
 * a listener, then restores any earlier choice. Clicking a slot unchecks the other slots and
 * reports the position, the slot text and the current period to the listener.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import java.util.ArrayList
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.TimeSlots
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.utils.setDefColor
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view.OnItemUpdateListener
import bramerex.ru.zalvitix.util.performClickBtn
import bramerex.ru.zalvitix.util.TimeFormatter

class TimeShowerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener {

    /**
     * Slot buttons in tag order "0" to "14"; setTime labels them 30 minutes apart in this order,
     * so a button's index decides its time.
     */
    private var buttonArrayList: ArrayList<RadioButton> = ArrayList()
    private var item: ResultRoom? = null
    /**
     * Adapter position of the bound room, passed back unchanged with each slot click; null until
     * setBusyTime runs.
     */
    private var position: Int? = null
    /**
     * lateinit: a slot click before setBusyTime has set it throws, so setBusyTime must run first.
     */
    private lateinit var onItemUpdateListener: OnItemUpdateListener

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.time_shower_view,
            this
        )
    }

    /**
     * Refilled from item.time on each setBusyTime and read by performBusyTime on every period
     * switch.
     */
    private var timeList: MutableList<TimeSlots> = mutableListOf()

    fun setBusyTime(
        item: ResultRoom,
        position: Int,
        onItemUpdateListener: OnItemUpdateListener
    ) {

        // Cleared first so slots from a room bound earlier don't stay in the list when the view is
        // reused.
        this.timeList.clear()
        this.timeList.addAll(item.time)

        this.item = item
        this.position = position
        this.onItemUpdateListener = onItemUpdateListener


        // Type "" re-enables every button and disables only busy slots whose type is also empty.
        performBusyTime(
            timeList = this.timeList,
            type = ""
        )

        // Each bind returns to the morning period, relabelling the buttons and disabling morning
        // busy slots before any saved choice is restored.
        findViewById<Button>(R.id.morning).performClick()
        findViewById<TextView>(R.id.studio_id).text = item.name
        // A saved choice is restored only when both hold. The period comes from item.timeDay, the
        // border is highlighted, and the button whose label equals timeClicked is checked. If no
        // label matches, nothing is checked.
        if (item.isSelected && item.timeClicked.isNotEmpty()) {
            performClickBtn(item.timeDay)
            findViewById<LinearLayout>(R.id.button_bg_border).setBackgroundResource(R.drawable.btn_border_selected)
            val button = buttonArrayList.find {  item.timeClicked == it.text }
            button?.isChecked = true
        } else {
            clearClicked()
        }
    }

    private val buttonCount = 15

    /**
     * Scratch buffer for the zero-padded busy time built in performBusyTime.
     */
    private var sTime = "0"

    /**
     * Labels the buttons from the start time in 30-minute steps while the step is not after the
     * end, and hides the rest. For example, 6:00 to 12:30 gives 14 labels, 6:00 through 12:30, and
     * the 15th button, at 13:00, is hidden.
     */
    private fun setTime(startTimeStr: String, endTimeStr: String) {
        val startTime = TimeFormatter.parse(startTimeStr)
        val endTime = TimeFormatter.parse(endTimeStr)

        val calendar = Calendar.getInstance()
        calendar.time = startTime

        for (e in buttonArrayList) {
            // after() makes the end time inclusive.
            if (calendar.time.after(endTime)) {
                e.visibility = GONE
            } else {
                e.visibility = VISIBLE
                e.text = TimeFormatter.format(calendar.time)
            }
            // The calendar keeps advancing past the end, so every later button is hidden as well.
            calendar.add(Calendar.MINUTE, 30)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (buttonCount > 0) {
            for (i in 0 until buttonCount) {
                // The layout must hold radio buttons tagged "0" to "14".
                val radioButton = findViewWithTag<RadioButton>(i.toString())
                buttonArrayList.add(radioButton)
            }
        }

        for (i in buttonArrayList) {
            i.setOnClickListener {
                // The buttons form a group by hand: every button whose tag differs from the
                // clicked one is unchecked, so only the clicked one stays checked.
                buttonArrayList
                    .filter { rb ->
                        rb.tag != it.tag
                    }.forEach { rb ->
                        rb.isChecked = false
                    }

                // Reports the clicked label and the period that is current at click time.
                onItemUpdateListener.roomSelected(
                    positionAdapter = position,
                    selectedTime = (it as MaterialRadioButton).text.toString(),
                    timeDay = timeDay
                )
            }
        }

        findViewById<Button>(R.id.morning).setOnClickListener(this)
        findViewById<Button>(R.id.day).setOnClickListener(this)
        findViewById<Button>(R.id.evening).setOnClickListener(this)

        // Starts on the morning period so the buttons have labels before any bind.
        findViewById<Button>(R.id.morning).performClick()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.morning -> {
                findViewById<Button>(R.id.morning).setTextColor(
                    ContextCompat.getColor(v.context, R.color.black2)
                )
                findViewById<Button>(R.id.day).setDefColor()
                findViewById<Button>(R.id.evening).setDefColor()

                // Labels are set before performBusyTime because busy slots are matched against the
                // button text.
                setMorningTime()
                clearChecked()
                // Set before performBusyTime, which keeps only this period's slots, and read by
                // later slot clicks.
                timeDay = "morning"

                performBusyTime(
                    timeList = this.timeList,
                    type = timeDay
                )
            }
            R.id.day -> {
                findViewById<Button>(R.id.morning).setDefColor()
                findViewById<Button>(R.id.day).setTextColor(
                    ContextCompat.getColor(v.context, R.color.black2)
                )

                findViewById<Button>(R.id.evening).setDefColor()

                // 11:00 to 17:30 gives 14 labels; the 15th button, at 18:00, is hidden.
                setDayTime()
                clearChecked()
                timeDay = "day"

                performBusyTime(
                    timeList = this.timeList,
                    type = timeDay
                )
            }
            R.id.evening -> {
                findViewById<Button>(R.id.morning).setDefColor()
                findViewById<Button>(R.id.day).setDefColor()
                findViewById<Button>(R.id.evening).setTextColor(
                    ContextCompat.getColor(v.context, R.color.black2)
                )

                // 17:00 to 23:30 gives 14 labels, the last one being 23:30.
                setEveningTime()
                clearChecked()
                timeDay = "evening"

                performBusyTime(
                    timeList = this.timeList,
                    type = timeDay
                )
            }
        }
    }

    /**
     * Name of the period last chosen in onClick: "morning", "day" or "evening".
     */
    private var timeDay = ""

    private fun performBusyTime(timeList: List<TimeSlots>, type: String) {

        // Re-enabled first so slots disabled for the previous period or room don't stay disabled.
        buttonArrayList.forEach {
            it.isEnabled = true
        }

        timeList.forEach {
            // Only busy slots of the requested period count; a busy time with no matching label
            // disables nothing.
            if (it.type == type && it.isBusy) {
                // single-digit hour, e.g. "6:00" -> "06:00"
                if (it.time.length == 4) {
                    sTime = "0"
                    sTime += it.time

                    buttonArrayList
                        .firstOrNull { button ->
                            button.text.toString() == sTime
                        }
                        .let { button ->
                            button?.isEnabled = false
                        }

                } else {
                    // Times of any other length are compared as they are; only the first button
                    // with that exact label is disabled.
                    buttonArrayList
                        .firstOrNull { button ->
                            button.text.toString() == it.time
                        }
                        .let { button ->
                            button?.isEnabled = false
                        }
                }
            }
        }
    }

    private fun setEveningTime() {
        setTime("17:00", "23:30")
    }

    private fun setDayTime() {
        setTime("11:00", "17:30")
    }

    private fun setMorningTime() {
        setTime("6:00", "12:30")
    }

    /**
     * Disabled buttons keep their checked state.
     */
    private fun clearChecked() {
        buttonArrayList.forEach { button ->
            if (button.isEnabled) {
                button.isChecked = false
            }
        }
    }

    /**
     * Returns the border to its unselected look and unchecks every button, enabled or not.
     */
    private fun clearClicked() {
        findViewById<LinearLayout>(R.id.button_bg_border).setBackgroundResource(R.drawable.button_border)
        buttonArrayList.forEach {
            if (it.isChecked) {
                it.isChecked = false
            }
        }
    }

    /**
     * Text of the first checked button. With none checked, the null from ?. becomes the string
     * "null" through toString().
     */
    fun getSelectedTime() = buttonArrayList.find {
        it.isChecked
    }?.text.toString()

    /**
     * The room name that setBusyTime shows.
     */
    fun getSelectedClubCard() = findViewById<TextView>(R.id.studio_id).text.toString()
}
