/*
 * Renders a HeaderItem as a title with an optional subtitle inside a block.
 */
package bramerex.ru.zalvitix.blocks.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.design_system.items.HeaderItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsHeaderItemBinding

class HeaderBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): BaseBlock(context, attrs) {

    val binding = DsHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // Any other item type changes nothing and leaves isFinishedLoading untouched.
        if (item is HeaderItem) {
            binding.title.text = item.title

            // Without a subtitle the view is removed from layout with GONE rather than left
            // showing its layout default text.
            if (item.hasSubtitle())
                binding.subtitle.text = item.subtitle
            else binding.subtitle.visibility = View.GONE

            isFinishedLoading = true
        }
    }
}
