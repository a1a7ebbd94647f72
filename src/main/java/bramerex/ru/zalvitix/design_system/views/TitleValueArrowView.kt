/*
 * A ConstraintLayout row with a title, a value and an arrow, inflated from its binding. It takes
 * its starting state from XML attributes. The public setters let code change the same three parts
 * later.
 */
package bramerex.ru.zalvitix.design_system.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowViewBinding

class TitleValueArrowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: DsTitleValueArrowViewBinding =
        DsTitleValueArrowViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // With no default style, a missing title or value reads as null text, and a missing
        // arrowVisible leaves the arrow shown.
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleValueArrowView,
            0, 0
        )
        try {
            setArrowVisible(attributeArray.getBoolean(R.styleable.TitleValueArrowView_arrowVisible, true))
            setTitle(attributeArray.getString(R.styleable.TitleValueArrowView_title))
            setValue(attributeArray.getString(R.styleable.TitleValueArrowView_value))
        } finally {
            // The finally block returns the TypedArray even when a setter throws.
            attributeArray.recycle()
        }
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setValue(value: String?) {
        binding.value.text = value
    }

    fun setArrowVisible(arrowVisible: Boolean) {
        // GONE, unlike INVISIBLE, frees the arrow's space in the layout.
        binding.arrow.visibility = if (arrowVisible) View.VISIBLE else View.GONE
    }
}
