/*
 * Sizes a divider line from a DividerItem: its start and end margins and its height come from the
 * item in dp and are converted to pixels, while the existing top and bottom margins are kept.
 */
package bramerex.ru.zalvitix.blocks.divider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.design_system.items.DividerItem

import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsDividerBlockBinding
import bramerex.ru.zalvitix.util.UIUtils

class DividerBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBlock(context, attrs) {

    val binding = DsDividerBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // If the params are not MarginLayoutParams, or the item is not a DividerItem, the method
        // returns early, so setFinishedLoading(true) is never called for that block.
        if (binding.divider.layoutParams is MarginLayoutParams) {
            (binding.divider.layoutParams as MarginLayoutParams).apply {
                val dividerItem = (item as? DividerItem) ?: return
                setMargins(
                    UIUtils.convertDpToPixel(dividerItem.startMargin).toInt(),
                    topMargin,
                    UIUtils.convertDpToPixel(dividerItem.endMargin).toInt(),
                    bottomMargin,
                )
                this.height = UIUtils.convertDpToPixel(dividerItem.height).toInt()
                // Assigning the edited params back to the view is what applies the new margins and
                // height.
                binding.divider.layoutParams = this
            }
        } else {
            return
        }
        setFinishedLoading(true)
    }
}
