/*
 * Draws a ring: a full background circle and, over it, an arc that starts at 12 o'clock. Each
 * setter changes a paint or the angle and calls invalidate, so onDraw always draws the current
 * values. The stroke width applies to both paints.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import bramerex.ru.zalvitix.util.UIUtils

/** A ring diagram: a background circle and an arc from the top, clockwise, of [setSweepAngle] degrees. */
class DiagramView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val rect = RectF()
    private val backgroundArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#e5e5e5")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.BLACK
    }

    /**
     * Kept within 0..360 by setSweepAngle, its only writer.
     */
    var sweepAngle = 0f
        private set

    var strokeWidth: Float = UIUtils.convertDpToPixel(8f)
        set(value) {
            field = value
            backgroundArcPaint.strokeWidth = value
            arcPaint.strokeWidth = value
            invalidate()
        }

    init {
        // The self-assignment runs the setter, so both paints get the default width; the
        // initializer alone would not set them.
        strokeWidth = strokeWidth
    }

    fun setSweepAngle(angle: Float) {
        sweepAngle = angle.coerceIn(0f, 360f)
        invalidate()
    }

    fun setArcColor(color: Int) {
        arcPaint.color = color
        invalidate()
    }

    fun setBackgroundArcColor(color: Int) {
        backgroundArcPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // Insetting by half the stroke keeps the line inside the view. For example, an 8 px stroke
        // on a 100 px view gives an oval spanning 4..96.
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, backgroundArcPaint)
        // -90° is the top because Android angles run clockwise from 3 o'clock, so a sweep of 90
        // ends at 3 o'clock.
        if (sweepAngle > 0f) canvas.drawArc(rect, -90f, sweepAngle, false, arcPaint)
    }
}
