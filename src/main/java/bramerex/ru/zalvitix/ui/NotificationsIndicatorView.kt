/*
 * A badge view that inflates notifications_indicator and colors its indicator background with
 * MessageSettings.BADGE_BACKGROUND_COLOR. showIndicator and hideIndicator toggle the badge between
 * VISIBLE and GONE.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.messages.MessageSettings
import bramerex.ru.zalvitix.util.UIUtils

class NotificationsIndicatorView : RelativeLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.notifications_indicator, this)
        // The color is read when the view is constructed, so a later change to
        // BADGE_BACKGROUND_COLOR does not recolor views that already exist.
        UIUtils.setColorDrawable(MessageSettings.BADGE_BACKGROUND_COLOR, findViewById<View>(R.id.indicator).background)
    }

    /**
     * Every constructor runs the same two setup steps. Changes must be kept in step across all
     * four.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.notifications_indicator, this)
        UIUtils.setColorDrawable(MessageSettings.BADGE_BACKGROUND_COLOR, findViewById<View>(R.id.indicator).background)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.notifications_indicator, this)
        UIUtils.setColorDrawable(MessageSettings.BADGE_BACKGROUND_COLOR, findViewById<View>(R.id.indicator).background)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.notifications_indicator, this)
        UIUtils.setColorDrawable(MessageSettings.BADGE_BACKGROUND_COLOR, findViewById<View>(R.id.indicator).background)
    }

    fun showIndicator() {
        findViewById<View>(R.id.indicator).visibility = View.VISIBLE
    }

    /**
     * GONE also frees the badge's space in the layout.
     */
    fun hideIndicator() {
        findViewById<View>(R.id.indicator).visibility = View.GONE
    }
}
