/*
 * Binds a header row by copying a HeaderItem's title into the layout; any other item sets the
 * title to null.
 */
package bramerex.ru.zalvitix.screens.any_screen

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.design_system.items.HeaderItem

import bramerex.ru.zalvitix.databinding.DsHeaderItemBinding

class HeaderViewHolder(private val binding: DsHeaderItemBinding) : AnyViewHolder(binding.root) {
    override fun bind(item: BaseItem) {
        binding.title.text = (item as? HeaderItem)?.title
    }
}
