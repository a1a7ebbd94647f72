/*
 * Shows a toolbar item made of an icon and a numeric badge, reading both from the ToolbarIconItem
 * styleable attributes at inflation and letting callers change them later. The icon drawable goes
 * through Glide into the bound image view. The badge text is capped, and the badge is hidden,
 * according to its numeric value.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ToolbarIconItemBinding

class ToolbarIconView @JvmOverloads constructor(context: Context,
                      attrs: AttributeSet? = null,
                      defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ToolbarIconItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ToolbarIconItem, 0, 0)
        try {
            val icon = attributes.getDrawable(R.styleable.ToolbarIconItem_item_icon)
            setIcon(icon)

            val badgeText = attributes.getString(R.styleable.ToolbarIconItem_badge_text)
            setBadgeText(badgeText)
        } finally {
            attributes.recycle()
        }
    }

    fun setIcon(image: Drawable?) {
        Glide.with(this)
                .load(image)
                .into(binding.itemIcon)
    }

    fun setBadgeText(text: String?) {
        // A null text leaves the badge as it was, while non-numeric text makes toInt throw.
        text?.let {
            binding.itemBadge.apply {
                // Values of 99 or more display as "99", so "150" shows "99". A zero count hides
                // the badge, but INVISIBLE keeps its space in the layout.
                this.text = if (text.toInt() >= 99) {
                    "99"
                } else {
                    text
                }
                visibility = if (text.toInt() == 0) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    fun setIconVisible(shoudShow: Boolean) {
        // This hides the inflated child layout, not this view itself, so the parent still lays out
        // an empty ToolbarIconView.
        binding.root.visibility = if (shoudShow) View.VISIBLE else View.GONE
    }
}
