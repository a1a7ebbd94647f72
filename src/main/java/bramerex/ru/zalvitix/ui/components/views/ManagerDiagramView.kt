/*
 * Shows an integer value as a label and as an arc, where 100 makes a full circle. Both
 * constructors inflate the layout into this view, set the label to zero and apply the default arc
 * and background colours. The sweep is always worked out from the label text in onFinishInflate,
 * and setCurrentValue runs that again after it changes the text. The other setters pass straight
 * to the diagram.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.manager_diagram_view.view.*
import bramerex.ru.zalvitix.R

class ManagerDiagramView : RelativeLayout {

    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.manager_diagram_view,
            this
        )

        // A starting value of zero lets the first sweep calculation parse the text.
        currentValue.text = "0"

        setArcColor(Color.parseColor("#FF03680F"))

        setBackgroundArcColor(Color.parseColor("#0b56a2"))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.manager_diagram_view,
            this
        )

        currentValue.text = "0"

        setArcColor(Color.parseColor("#FF03680F"))

        setBackgroundArcColor(Color.parseColor("#0b56a2"))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 25 gives 25 * 360 / 100 = 90 degrees. Text that is not an integer makes toInt throw.
        diagramView.setSweepAngle(currentValue.text.toString().toInt() * 360f / 100)
    }

    fun setCurrentValue(currentValue: Int) {
        this.currentValue.text = currentValue.toString()
        onFinishInflate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        diagramView.strokeWidth = strokeWidth
    }

    fun setArcColor(arcColor: Int) {
        diagramView.setArcColor(arcColor)
    }

    fun setBackgroundArcColor(arcColor: Int) {
        diagramView.setBackgroundArcColor(arcColor)
    }
}
