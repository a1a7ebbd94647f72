/*
 * A filter button with a small indicator badge, built from one of two layouts chosen by
 * Settings.DESIGN. The SURGUT design inflates filter_indicator_v2, tints the label, indicator text
 * and filter icon, and gives the indicator background white. Any other design inflates
 * filter_indicator and colors the indicator background with Settings.COLOR_PRIMARY. The layout is
 * chosen only at construction. showIndicator reads Settings.DESIGN again on every call, so
 * changing it after the view exists can make the two disagree.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.util.UIUtils

class FilterIndicatorView : RelativeLayout {
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        // All four constructors repeat this same body, so any change to setup must be made in each
        // of them.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.filter_indicator_v2, this)
            findViewById<TextView>(R.id.filterLabel).setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            findViewById<TextView>(R.id.indicator).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<ImageView>(R.id.filter).setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
            // The white background is applied through UIUtils.setColorDrawable to the indicator's
            // existing background drawable, so the layout must give the indicator a background.
            UIUtils.setColorDrawable(Color.WHITE, findViewById<TextView>(R.id.indicator).background)
        } else {
            val view = inflater.inflate(R.layout.filter_indicator, this)
            // In the default design only the indicator's background is colored. The label and icon
            // keep the colors from the layout.
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view.findViewById<View>(R.id.indicator).background)
        }
    }

    /**
     * Used when inflating from XML, and set up the same way as the other constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.filter_indicator_v2, this)
            findViewById<TextView>(R.id.filterLabel).setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            findViewById<TextView>(R.id.indicator).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<ImageView>(R.id.filter).setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
            UIUtils.setColorDrawable(Color.WHITE, findViewById<TextView>(R.id.indicator).background)
        } else {
            val view = inflater.inflate(R.layout.filter_indicator, this)
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view.findViewById<View>(R.id.indicator).background)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.filter_indicator_v2, this)
            findViewById<TextView>(R.id.filterLabel).setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            findViewById<TextView>(R.id.indicator).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<ImageView>(R.id.filter).setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
            UIUtils.setColorDrawable(Color.WHITE, findViewById<TextView>(R.id.indicator).background)
        } else {
            val view = inflater.inflate(R.layout.filter_indicator, this)
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view.findViewById<View>(R.id.indicator).background)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val inflater = LayoutInflater.from(context)
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            inflater.inflate(R.layout.filter_indicator_v2, this)
            findViewById<TextView>(R.id.filterLabel).setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
            findViewById<TextView>(R.id.indicator).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<ImageView>(R.id.filter).setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
            UIUtils.setColorDrawable(Color.WHITE, findViewById<TextView>(R.id.indicator).background)
        } else {
            val view = inflater.inflate(R.layout.filter_indicator, this)
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view.findViewById<View>(R.id.indicator).background)
        }
    }

    /**
     * This override only calls super and adds no behavior.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Both branches look up the same id and set it VISIBLE. They differ only in the type
     * requested.
     */
    fun showIndicator() {
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            findViewById<TextView>(R.id.indicator).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.indicator).visibility = View.VISIBLE
        }
    }

    /**
     * The filter icon is hidden with GONE in either design, so both layouts need an ImageView with
     * id filter.
     */
    fun hideFilter() {
        findViewById<ImageView>(R.id.filter).visibility = View.GONE
    }

    /**
     * GONE removes the badge from layout as well as hiding it. showIndicator makes it visible
     * again.
     */
    fun hideIndicator() {
        findViewById<TextView>(R.id.indicator).visibility = View.GONE
    }
}
