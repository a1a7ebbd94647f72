/*
 * A compound view that inflates a layout holding a StatisticsDiagram and a text view. While it is
 * created, it reads the text attribute and sets the diagram's background ring to white. Its public
 * setters find the child views by id on each call and pass the values through to them.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.components.items.StatisticDiagramItem

class StatisticsDiagramWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.statistics_diagram_with_text, this)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.StatisticsDiagramWithText, 0, 0
        )

        try {
            setText(typedArray.getString(R.styleable.StatisticsDiagramWithText_text))
            // The background ring is always white here; there is no styled attribute for it, and
            // callers change it later through setBackgroundArcColor.
            findViewById<StatisticsDiagram>(R.id.statisticsDiagram).setBackgroundArcColor(Color.parseColor("#FFFFFF"))
        } finally {
            // In finally, so the TypedArray is released even if setting the text throws.
            typedArray.recycle()
        }
    }

    fun setText(text: String?) {
        findViewById<AppCompatTextView>(R.id.textView).text = text
    }


    fun setBackgroundArcColor(color: String?) {
        // A malformed colour string is only logged, and the ring keeps its previous colour.
        try {
            findViewById<StatisticsDiagram>(R.id.statisticsDiagram).setBackgroundArcColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            Log.w("StatisticsDiagramText", "Error parsing color $color")
        }

    }

    fun setStatistics(statistics: List<StatisticDiagramItem>) {
        // The diagram recomputes its total and its paints from this list and then redraws.
        findViewById<StatisticsDiagram>(R.id.statisticsDiagram).setValues(statistics)
    }

}
