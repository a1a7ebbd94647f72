/*
 * Holds the owning block and, each time it is invoked with a horizontal list item's holder, sets
 * that holder's image container background to the drawable the block prepares.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.services_block

import com.github.nitrico.lastadapter.Holder
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBinding

internal class MoreServicesCollectionBlockMapAdapterClosure1x8x1(private val block: MoreServicesCollectionBlock):
    (Holder<HorizontalListItemBlockBinding>) -> Unit {
    override fun invoke(holder: Holder<HorizontalListItemBlockBinding>) {
        holder.binding.imageContainer.background = block.prepareImageContainerBackground()
    }
}
