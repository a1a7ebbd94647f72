/*
 * A single day cell with a weekday label on top and a day label below, inflated from the v2 layout
 * for the SURGUT design or from the default layout otherwise.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.weeks_picker_view_item.view.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings

class WeeksPickerViewItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.weeks_picker_view_item_v2, this)
        } else {
            inflater.inflate(R.layout.weeks_picker_view_item, this)
        }
        applyAttributes(attrs)
    }

    fun setTextColor(color: Int) {
        // Both labels take the same color, so one call styles the whole cell.
        weekDay.setTextColor(color)
        day.setTextColor(color)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
    }

    fun setTopText(text: String?) {
        // A null text clears the label rather than leaving the old text in place.
        weekDay.text = text ?: ""
    }

    fun setBottomText(text: String?) {
        day.text = text ?: ""
    }

}
