/*
 * Renders a HeaderItem2 as a single title line and marks the block loaded straight away.
 */
package bramerex.ru.zalvitix.blocks.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.design_system.items.HeaderItem2
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsHeaderBlock2Binding

class HeaderBlock2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(context, attrs) {

    val binding = DsHeaderBlock2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // For any other item the as? cast yields null, so the title is set to null yet loading
        // still finishes.
        binding.title.text = (item as? HeaderItem2)?.title
        isFinishedLoading = true
    }

}
