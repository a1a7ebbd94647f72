/*
 * A custom subscribe button: a ConstraintLayout that inflates its own layout and shows a title, a
 * tinted background and a progress spinner. The title comes from a layout attribute when the view
 * is built, and initializeView must then be called to wire up clicks and paint the first
 * background. The look is changed either through setEnabled or through onChangeButtonState with
 * one of three string states. Each style path reads or writes the enabled flag of the inner
 * background view, not of this layout.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.RelativeButtonBinding
import bramerex.ru.zalvitix.util.UIUtils

class RelativeSubscribeButton(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Property initializers run before the init block, so binding already exists when
     * applyAttributes calls setTitle.
     */
    private var binding = RelativeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
    }

    fun initializeView(listener: ClickListener?) {
        initBackground()
        binding.buttonBackground.setOnClickListener {
            listener?.onClick()
        }
    }

    /**
     * If the title attribute is missing or empty, setTitle falls back to the apply string. The
     * typed array is recycled in finally, so a throw while reading it still releases it.
     */
    private fun applyAttributes(attributeSet: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.RelativeSubscribeButton, 0, 0)
        try {
            val title = attributes.getString(R.styleable.RelativeSubscribeButton_title)
            setTitle(title)
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Picks the style from the inner view's enabled flag, so callers must set that flag before
     * calling this.
     */
    private fun initBackground() {
        if (binding.buttonBackground.isEnabled) {
            setBackgroundColoredDrawable(
                    binding.buttonBackground, R.drawable.relative_subscribe_button_background_enabled,
                    Settings.COLOR_PRIMARY
            )
            setTextColor(Settings.PRIMARY_TEXT_COLOR)
            UIUtils.setColorDrawable(
                    Settings.COLOR_PRIMARY,
                    this.background
            )
        } else {
            binding.buttonBackground.setBackgroundResource(R.drawable.default_button_background_disabled)
            setTextColor(Settings.DISABLED_TEXT_COLOR)
            UIUtils.setColorDrawable(
                    ContextCompat.getColor(this.context, R.color.viewDayGreyNightBlack200),
                    this.background
            )
        }
    }

    /**
     * The inner view's flag is updated first because initBackground reads it to choose the style.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.buttonBackground.isEnabled = enabled
        initBackground()
    }

    /**
     * Only the three constants match; any other string leaves the button unchanged. The inner
     * view's flag is set directly, so this layout's own enabled flag stays as it was.
     */
    fun onChangeButtonState(state: String, text: String = "") {
        when {
            state == STATE_ENABLED -> {
                setBackgroundColoredDrawable(
                        binding.buttonBackground, R.drawable.relative_subscribe_button_background_enabled,
                        Settings.COLOR_PRIMARY
                )
                setTextColor(Settings.PRIMARY_TEXT_COLOR)
                // With the default empty text, setTitle shows the apply string.
                setTitle(text)
                UIUtils.setColorDrawable(
                        Settings.COLOR_PRIMARY,
                        this.background
                )
                binding.buttonBackground.isEnabled = true
            }
            state == STATE_DISABLED -> {
                binding.buttonBackground.setBackgroundResource(R.drawable.default_button_background_disabled)
                setTextColor(Settings.DISABLED_TEXT_COLOR)
                setTitle(this.context.getString(R.string.relativebutton_disabled))
                UIUtils.setColorDrawable(
                        ContextCompat.getColor(this.context, R.color.viewDayGreyNightBlack200),
                        this.background
                )
                binding.buttonBackground.isEnabled = false
            }
            state == STATE_ON_CANCEL -> {
                binding.buttonBackground.setBackgroundResource(R.drawable.cancel_request_background)
                setTextColor(Settings.PRIMARY_TEXT_COLOR)
                setTitle(this.context.getString(R.string.relativebutton_text_cancel))
                UIUtils.setColorDrawable(
                        ContextCompat.getColor(this.context, R.color.red),
                        this.background
                )

                // Left enabled so the user can tap to cancel.
                binding.buttonBackground.isEnabled = true
            }
        }
    }

    fun showProgressBar() {
        // INVISIBLE rather than GONE keeps the text's layout space, so the button does not resize
        // while the spinner shows.
        binding.buttonText.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.buttonText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }

    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            binding.buttonText.text = this.context.getString(R.string.relativebutton_text_apply)
        } else {
            binding.buttonText.text = title
        }
    }

    fun setTextColor(color: Int) {
        binding.buttonText.setTextColor(color)
    }

    /**
     * Returns the displayed text, which may be the fallback apply string rather than a title that
     * was passed in.
     */
    fun getTitle(): CharSequence {
        return binding.buttonText.text
    }

    /**
     * Clicks reach this listener from the inner background view, and only after initializeView has
     * been called.
     */
    interface ClickListener {
        fun onClick()
    }

    companion object {
        const val STATE_ENABLED = "STATE_ENABLED"
        const val STATE_DISABLED = "STATE_DISABLED"
        const val STATE_ON_CANCEL = "STATE_ON_CANCEL"
    }
}
