/*
 * A horizontal LinearLayoutManager that scales each visible child by how far its center is from
 * the list's center. A child at the center is shown at full size, and the scale falls linearly to
 * 0.85 at a distance of 0.9 of half the width, staying there beyond it. Scaling reruns after every
 * completed layout and every horizontal scroll, so cards resize as they move.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.view.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import bramerex.ru.zalvitix.R
import kotlin.math.abs
import kotlin.math.min

// Variable card effect
class UserLinearLayoutManager(context: Context): LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    /**
     * Fraction removed at the far end, so the smallest scale is 1 - 0.15 = 0.85.
     */
    private val mShrinkAmount = 0.15f
    /**
     * Fraction of half the width over which the shrinking happens.
     */
    private val mShrinkDistance = 0.9f

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        scaleChildElement()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // If the orientation is set to anything but horizontal, no scroll is consumed and no
        // rescaling happens.
        return if (orientation == RecyclerView.HORIZONTAL) {
            // Scaling runs after the super call so it measures the children at their scrolled
            // positions.
            val scrollBy = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildElement()
            scrollBy
        } else 0
    }

    private fun scaleChildElement() {
        val mid = width / 2.0f
        val d0 = 0.0f
        val d1 = mShrinkDistance * mid
        val s0 = 1.0f
        val s1 = 1.0f - mShrinkAmount

        // adjust the element size
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val cardView = child.findViewById(R.id.userImg) as CircleImageView
                // Each pass sets the avatar border width to zero, whatever border color the
                // adapter set.
                cardView.borderWidth = 0

                // Decorated edges include item decoration insets in the child's center.
                val childMid = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f
                // For width 1000, mid is 500 and d1 is 450; a child centered at 725 gives d = 225,
                // and one centered at 10 is capped at 450.
                val d = min(d1.toDouble(), abs(mid - childMid).toDouble()).toFloat()
                // This is linear interpolation: d = 225 gives 1 - 0.15 × 0.5 = 0.925, d = 0 gives
                // 1.0, and d = 450 gives 0.85.
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)

                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }

}
