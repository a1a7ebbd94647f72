/*
 * Fills its whole bounds with one rounded rectangle, using a single anti-aliased fill paint. The
 * rectangle is rebuilt from the current width and height on every draw, while the colour and
 * corner radius keep whatever the setters last stored.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * View, рисующий залитый прямоугольник со скруглёнными углами
 */
@Deprecated("")
class RoundedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val backgroundRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        this.style = Paint.Style.FILL
    }
    /**
     * Used for both the x and y corner radii.
     */
    private var radius: Float = 30F

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundRect.set(0F, 0F, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, radius, radius, paint)
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setCornerRadius(radius: Float) {
        this.radius = radius
    }
}
