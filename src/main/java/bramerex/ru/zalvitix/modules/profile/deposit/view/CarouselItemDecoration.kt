package bramerex.ru.zalvitix.modules.profile.deposit.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing of a sideways carousel: room around each card, so the neighbours show at the edges. */
class CarouselItemDecoration(private val spacingDp: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = (spacingDp * view.resources.displayMetrics.density).toInt()
        outRect.left = spacing
        outRect.right = spacing
    }
}
