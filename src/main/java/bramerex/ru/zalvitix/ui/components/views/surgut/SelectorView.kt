/*
 * Shows three checkboxes, each with a top icon and a title from a SelectorItem entry, styled as
 * selected or not. The three views are looked up once at inflation. initialize then binds each one
 * to the entry at the same index and forwards its clicks to a listener as that index. Tint and
 * style are applied only in initialize, so a click changes them only once the caller binds again.
 */
package bramerex.ru.zalvitix.ui.components.views.surgut

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.paris.extensions.style
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem

class SelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Fixed order first, second, third; the position here is both the index read from item.items
     * and the index reported on click.
     */
    private val items: List<CheckBox>

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.selector_view, this)
        items = listOf(
            findViewById<CheckBox>(R.id.first),
            findViewById<CheckBox>(R.id.second),
            findViewById<CheckBox>(R.id.third)
        )
    }

    fun initialize(item: SelectorItem, listener: ClickListener?) {
        // item.items needs at least three entries, since i runs from 0 to 2.
        items.forEachIndexed { i, button ->
            val innerItem = item.items[i]

            // The icon goes in the top slot; the left, right and bottom slots are cleared.
            button.setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawable(innerItem.image, null),
                null,
                null
            )

            button.text = innerItem.title

            if (innerItem.isSelected) {
                setSelected(button)
            } else {
                setDeselected(button)
            }
            // With a null listener a click only toggles the checkbox itself.
            button.setOnClickListener {
                listener?.clicked(i)
            }
        }
    }

    private fun setSelected(button: CompoundButton) {
        // compoundDrawables[1] is the top drawable set in initialize, so the tint colours the
        // icon.
        DrawableCompat.setTint(
            button.compoundDrawables[1],
            ContextCompat.getColor(button.context, R.color.dayBlackNightWhite)
        )
        // Paris applies the style's attributes to the existing button.
        button.style(R.style.ItemClickedTimetableFilter)
    }

    private fun setDeselected(button: CompoundButton) {
        DrawableCompat.setTint(
            button.compoundDrawables[1],
            ContextCompat.getColor(button.context, R.color.textDayGrey500NightGrey400)
        )
        button.style(R.style.ItemTimetableFilter)
    }

    interface ClickListener {
        fun clicked(index: Int)
    }
}
