/*
 * Wraps an inflated edit-text layout in a ConstraintLayout, pairing the text field with an
 * indicator view. The indicator's first child acts as a colored underline, and its second child is
 * a TextView shown on error. Construction installs a default focus listener that tints the
 * underline, then applies the hint attribute. The other methods recolor the text, hint and
 * underline for the editable, disabled and error states, and read or write the text.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.FkEditTextBinding
import bramerex.ru.zalvitix.util.enable

class FkEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Attaching to this view makes the inflated layout its child. The indicator must hold at least
     * two children, and the second must be a TextView.
     */
    private val binding = FkEditTextBinding.inflate(
        LayoutInflater.from(context), /* parent = */
        this,
        /* attachToParent = */
        true
    )

    init {
        setFocusListener(null)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributesArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FkEditText, 0, 0)
        try {
            // A missing hint attribute becomes an empty hint. Calling recycle in the finally block
            // releases the TypedArray even if reading fails.
            val hint = attributesArray.getString(R.styleable.FkEditText_hint) ?: ""
            setHintText(hint)
        } finally {
            attributesArray.recycle()
        }
    }

    /**
     * Passing null restores the default listener. Any other listener replaces it outright, so
     * focus changes no longer tint the underline.
     */
    fun setFocusListener(listener: OnFocusChangeListener? = null) {
        if (listener == null) {
            binding.editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding
                        .editTextIndicator
                        .getChildAt(0).setBackgroundColor(
                            resources.getColor(
                                R.color.apple_blue
                            )
                        )
                } else {
                    binding
                        .editTextIndicator
                        .getChildAt(0).setBackgroundColor(
                            resources.getColor(R.color.content_default)
                        )
                }
            }
        } else {
            binding.editText.onFocusChangeListener = listener
        }

    }

    fun enableEditText(enable: Boolean) {
        with(binding) {
            editText.enable(enable)
        }
    }

    fun changeEditTextState(editable: Boolean) {
        if (editable) {
            binding.editText.setTextColor(resources.getColor(R.color.content_default))
            binding.editText.setHintTextColor(resources.getColor(R.color.content_secondary))
            binding
                .editTextIndicator
                .getChildAt(0).setBackgroundColor(resources.getColor(R.color.content_default))
        } else {
            binding.editText.setTextColor(resources.getColor(R.color.border))
            binding.editText.setHintTextColor(resources.getColor(R.color.border))
            binding.editTextIndicator.getChildAt(0).setBackgroundColor(resources.getColor(R.color.border))
        }
    }

    fun showIndicator() {
        // No method here hides the error TextView again. Only a later focus change or a call to
        // changeEditTextState recolors the red underline.
        binding.editTextIndicator.getChildAt(0).setBackgroundColor(resources.getColor(R.color.red500))
        (binding.editTextIndicator.getChildAt(1) as TextView).visibility = View.VISIBLE
    }

    fun setHintText(hint: String) {
        binding.editText.hint = hint
    }

    val text: String
        get() = binding.editText.text.toString()

    fun setText(text: String) {
        binding.editText.setText(text, TextView.BufferType.EDITABLE)
        // Setting text also resets the text color to content_default, which overrides the border
        // color applied by changeEditTextState(false).
        binding.editText.setTextColor(resources.getColor(R.color.content_default))
    }
}
