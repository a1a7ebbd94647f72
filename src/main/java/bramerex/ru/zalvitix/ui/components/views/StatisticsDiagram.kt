/*
 * Draws a ring chart: a full background circle with one coloured arc per item on top, each arc's
 * sweep being that item's share of the total. setValues computes the total and builds one stroke
 * Paint per item, stored in the same order as the items. onDraw walks both lists together by
 * index, so they must always have the same length and order. The stroke width is set before any
 * paint is built, and setStrokeWidth pushes a new width to every existing paint.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.ui.components.items.StatisticDiagramItem
import bramerex.ru.zalvitix.util.UIUtils

class StatisticsDiagram(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val backgroundRect = RectF()
    private val backArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var statistics : MutableList<StatisticDiagramItem> = mutableListOf()
    private val frontArcPaints = mutableListOf<Paint>()
    private var sumValue = 0f

    private var strokeWidth = 0f

    init {
        backArcPaint.style = Paint.Style.STROKE
        backArcPaint.color = Color.parseColor("#e5e5e5")
        // The width must be set before setValues below, because each arc paint copies strokeWidth
        // when it is created.
        strokeWidth = UIUtils.convertDpToPixel(45f)
        backArcPaint.strokeWidth = strokeWidth
        // Starts with four items, so the ring shows segments before any outside call to setValues.
        setValues(
            mutableListOf(
            StatisticDiagramItem(45, "#5d16f3"),
            StatisticDiagramItem(94, "#fa1717"),
            StatisticDiagramItem(38, "#fad717"),
            StatisticDiagramItem(24, "#1cdb0e")
        ))

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insets the oval by half the stroke on each side, so the thick stroke, which is centred
        // on the path, stays inside the view bounds.
        backgroundRect.set(0f + strokeWidth / 2, 0f + strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2)
        canvas.drawArc(backgroundRect, 0f, 360f, false, backArcPaint)
        // -90 degrees is the top of the circle, so segments start at twelve o'clock and run
        // clockwise.
        var start = -90f
        statistics.forEachIndexed { i, value ->
            val angle = if (sumValue != 0f)
                // For the initial items the sum is 201, so the first arc gets 45 / 201 * 360 ≈
                // 80.6 degrees.
                value.value / sumValue * 360
            else
                0f
            // Drawing one degree less than the share leaves a small gap before the next segment,
            // while start still advances by the full angle.
            canvas.drawArc(backgroundRect, start, if (angle != 0.0f) angle - 1 else angle, false, frontArcPaints[i])
            start += angle
        }

    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        backArcPaint.strokeWidth = strokeWidth
        frontArcPaints.forEach { it.strokeWidth = strokeWidth }
        invalidate()
    }

    fun setValues(items: List<StatisticDiagramItem>) {
        frontArcPaints.clear()
        sumValue = 0f
        items.forEachIndexed{_, value ->
            sumValue += value.value.toFloat()
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.BUTT
            paint.strokeWidth = strokeWidth
            // Color.parseColor throws IllegalArgumentException for an unparseable string, and the
            // lists are then left partly rebuilt.
            paint.color = Color.parseColor(value.color)
            frontArcPaints.add(paint)
        }
        // With a zero total every arc has zero sweep, so only the background ring shows, and it is
        // given the primary colour.
        if(sumValue == 0f)
            backArcPaint.color = Settings.COLOR_PRIMARY
        statistics.clear()
        statistics.addAll(items)
        invalidate()

    }

    fun setBackgroundArcColor(arcColor: Int) {
        backArcPaint.color = arcColor
        invalidate()
    }

}
