/*
 * Three unrelated view helpers: half-up rounding of floats, full-screen video for a WebView, and a
 * tinted drawable background. The WebView helper installs a WebChromeClient that adds the page's
 * custom view to the host activity's decor view and removes it again. It shows at most one such
 * view at a time. It finds the activity by unwrapping the WebView's context.
 */
package bramerex.ru.zalvitix.ui

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import java.math.BigDecimal
import java.math.RoundingMode

/** The value rounded (half up) to [decimals] digits after the point. */
fun Float.roundValue(decimals: Int): Float =
    BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

/** Lets the page's video go full screen (over the activity) and come back. */
fun WebView.configureFullscreenMode() {
    webChromeClient = object : WebChromeClient() {
        // Holds the view now shown full screen; it and callback are null while none is shown.
        private var customView: View? = null
        private var callback: CustomViewCallback? = null

        private fun activity(): Activity? {
            // Walks down the ContextWrapper chain to the Activity, or returns null if the chain
            // has none.
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // A second request while one is shown is refused at once by telling its callback the
            // view is hidden.
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            // Without a decor view nothing is stored, so a later onHideCustomView does nothing.
            val decor = activity()?.window?.decorView as? ViewGroup ?: return
            customView = view
            this.callback = callback
            decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        override fun onHideCustomView() {
            val view = customView ?: return
            (view.parent as? ViewGroup)?.removeView(view)
            customView = null
            callback?.onCustomViewHidden()
            callback = null
        }
    }
}

/** Sets the drawable [drawableRes] as the view's background, tinted with [color]. */
fun setBackgroundColoredDrawable(view: View, drawableRes: Int, color: Int) {
    view.setBackgroundResource(drawableRes)
    // The drawable must be set first, because the tint goes onto the view's current background.
    bramerex.ru.zalvitix.util.UIUtils.setColorDrawable(color, view.background)
}
