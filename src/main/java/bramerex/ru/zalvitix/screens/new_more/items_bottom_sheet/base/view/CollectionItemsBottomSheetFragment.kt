/*
 * Lists collection tiles in a pull-up. requestData asks the presenter for personal tiles when type
 * is PERSONAL and account data was given, and for service tiles otherwise; the presenter then
 * hands them to showData. Each MoreItemsCollectionList is bound to a horizontal tile layout, and a
 * tap closes the pull-up and opens the tile.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBinding
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.domain.FullAccountData

/**
 * Every tile of the services ([type] "services") or personal ("personal", of [accountData]) collection block;
 * a tap opens the tile's module or link.
 */
class CollectionItemsBottomSheetFragment : ItemsBottomSheetFragment() {

    override var type: String = SERVICES
    private var accountData: FullAccountData? = null

    override fun initAdapter() {
        adapter.map<MoreItemsCollectionList, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            // The tile background is set once, when the holder is created, rather than on every
            // bind.
            onCreate { it.binding.imageContainer.background = prepareImageContainerBackground() }
            onClick {
                val item = items[it.adapterPosition] as MoreItemsCollectionList
                dismissPullUp()
                // A url takes precedence over type, and a missing type navigates with 0.
                // accountData is passed along and is null for sheets built without it.
                if (item.url != null) openUrlInternal(item.url, item.name) else fragmentNavigator.navigate(item.type ?: 0, accountData)
            }
        }
    }

    override fun requestData() {
        val data = accountData
        // PERSONAL without account data falls back to the service tiles.
        if (type == PERSONAL && data != null) presenter.requestPersonal(data) else presenter.requestServices()
    }

    companion object {
        const val SERVICES = "services"
        const val PERSONAL = "personal"

        fun newInstance(type: String, accountData: FullAccountData? = null) = CollectionItemsBottomSheetFragment().apply {
            this.type = type
            this.accountData = accountData
        }
    }
}
