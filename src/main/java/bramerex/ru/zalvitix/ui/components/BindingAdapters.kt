/*
 * Applies list-item margins and heights given in dp, converting them to pixels with the screen
 * density. The Int overloads forward to the Float ones, and left and right margins also set start
 * and end.
 */
package bramerex.ru.zalvitix.ui.components

import android.view.View
import android.view.ViewGroup

/** Binding adapters of the list items: margins and heights are given in dp. */

private fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

/**
 * Views with no layout params, or params that are not MarginLayoutParams, are left untouched. The
 * params are set back so the view lays out again.
 */
private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    layoutParams = params
}

/**
 * Pixels are truncated: 16 dp at density 2.0 is 32 px, and 0.3 dp at density 1.5 is 0 px.
 */
fun setTopMargin(view: View, margin: Float) = view.updateMargins { topMargin = view.dpToPx(margin) }

fun setBottomMargin(view: View, margin: Float) = view.updateMargins { bottomMargin = view.dpToPx(margin) }

fun setLeftMargin(view: View, margin: Float) = view.updateMargins {
    leftMargin = view.dpToPx(margin)
    marginStart = leftMargin
}

fun setRightMargin(view: View, margin: Float) = view.updateMargins {
    rightMargin = view.dpToPx(margin)
    marginEnd = rightMargin
}

fun setTopMargin(view: View, margin: Int) = setTopMargin(view, margin.toFloat())

fun setBottomMargin(view: View, margin: Int) = setBottomMargin(view, margin.toFloat())

fun setLeftMargin(view: View, margin: Int) = setLeftMargin(view, margin.toFloat())

fun setRightMargin(view: View, margin: Int) = setRightMargin(view, margin.toFloat())

fun setLayoutHeight(view: View, height: Float) {
    // A view that has no layout params yet is left unchanged.
    val params = view.layoutParams ?: return
    params.height = view.dpToPx(height)
    view.layoutParams = params
}
