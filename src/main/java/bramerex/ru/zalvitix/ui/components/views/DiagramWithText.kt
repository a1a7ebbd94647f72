package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.diagram_with_text.view.*
import bramerex.ru.zalvitix.R

/**
 * Составной View
 *
 */
class DiagramWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.diagram_with_text, this, true)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {

        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.DiagramWithText, 0, 0
            )
        try {
            setText(
                typedArray.getString(R.styleable.DiagramWithText_text)
            )

            diagramView.setArcColor(Color.parseColor("#FF03680F"))

            diagramView.setBackgroundArcColor(Color.parseColor("#0b56a2"))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Функция задания текста для отображения
     * @param text - текст для отображения
     */
    fun setText(text: String?) {
        textView.text = text
    }

    /**
     * Задание цвета прогресса
     * @param color цвет в формате HEX
     */
    fun setArcColor(color: String?) {
        try {
            diagramView.setArcColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            Log.w("DiagramWithText", "Error parsing color $color")
        }
    }

    /**
     * Задание цвета фона прогресса
     * @param color цвет в формате HEX
     */
    fun setBackgroundArcColor(color: String?) {
        try {
            diagramView.setBackgroundArcColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            Log.w("DiagramWithText", "Error parsing color $color")
        }
    }

    /**
     * Функция задания значение для прогресса
     * @param value - новое значение от 0 до 100 для прогресса. Если задать null, шкала будет заполнена на 0 единиц
     */
    fun setValue(value: Float?) {
        if (value == null) diagramView.setSweepAngle(0f)
        else diagramView.setSweepAngle(value * 360 / 100)
    }
}
