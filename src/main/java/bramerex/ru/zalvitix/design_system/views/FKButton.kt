/*
 * A Button whose background drawable and text color follow its enabled state. Each setEnabled call
 * reapplies them, using Settings colors when enabled and a grey color resource when disabled. The
 * init block applies the starting state, sets the text size to 16sp and turns off all caps.
 */
package bramerex.ru.zalvitix.design_system.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.util.UIUtils

class FKButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Button(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        initBackground()
    }

    private fun initBackground() {
        if (isEnabled) {
            setBackgroundResource(R.drawable.ds_fk_button_background)
            setTextColor(Settings.PRIMARY_TEXT_COLOR)
            // This runs after setBackgroundResource, so the tint goes to the newly set drawable
            // and not to the previous one.
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        } else {
            setBackgroundResource(R.drawable.ds_fk_button_background_disabled)
            setTextColor(Settings.DISABLED_TEXT_COLOR)
            UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.viewDayGreyNightBlack200), background)
        }
    }

    init {
        initBackground()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
        isAllCaps = false
    }

    companion object {
        private const val TEXT_SIZE = 16f
    }
}
