/*
 * Reads the item at the holder's current adapter position from the block's list and asks the block
 * to navigate by that item's type.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.services_block

import com.github.nitrico.lastadapter.Holder
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBinding

internal class MoreServicesCollectionBlockMapAdapterClosure1x8x2(private val block: MoreServicesCollectionBlock) :
    (Holder<HorizontalListItemBlockBinding>) -> Unit {
    override fun invoke(holder: Holder<HorizontalListItemBlockBinding>) {
        val list = block.list[holder.adapterPosition] as MoreItemsCollectionList
        val type = list.type
        // A null type becomes 0, so navigate always gets a non-null value.
        block.navigate(type ?: 0)
    }

}
