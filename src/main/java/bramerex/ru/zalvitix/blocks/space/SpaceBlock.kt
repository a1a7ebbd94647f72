/*
 * A spacer block that sets its inflated layout's height from a SpaceItem's height in dp and then
 * marks itself as finished loading. It hides itself when the next block is hidden.
 */
package bramerex.ru.zalvitix.blocks.space

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.design_system.items.SpaceItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.DsSpaceBlockBinding
import bramerex.ru.zalvitix.util.UIUtils

class SpaceBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseBlock(context, attrs) {

    val binding: DsSpaceBlockBinding =
        DsSpaceBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        // An item that is not a SpaceItem, or a null height, gives a height of 0 dp.
        val height = (item as? SpaceItem)?.height ?: 0

        val layoutParams = binding.spaceLayout.layoutParams
        layoutParams.height = UIUtils.convertDpToPx(height)
        // Assigning the params back makes the view request a new layout pass, so the changed
        // height takes effect.
        binding.spaceLayout.layoutParams = layoutParams

        setHideBlockIfNextIsHidden(true)
        finishedLoading = true
    }
}
