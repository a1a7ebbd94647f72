/*
 * Shows service tiles that the services UI mapper builds locally from the app settings, with no
 * presenter or network call. The adapter binds link tiles (WebItem) and other collection items to
 * the same layout but handles their taps differently. The expand arrow opens the services bottom
 * sheet. initialize sets up the header, fills the tiles and marks loading finished straight away.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.services_block

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter
import com.zalvitix.kmm.base.BaseItem

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MoreServicesCollectionBlockUiMapperImpl
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBinding
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view.CollectionItemsBottomSheetFragment

/** The services tiles of the app settings; a tile opens its module (a link tile its page), the arrow all the tiles. */
class MoreServicesCollectionBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MoreItemsCollectionBlock(context, attrs) {

    override fun mapAdapter(adapter: LastAdapter) {
        // Link tiles: a tap opens the url in-app, with url.orEmpty() standing in when url is null.
        adapter.map<MoreItemsCollectionList.WebItem, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate(MoreServicesCollectionBlockMapAdapterClosure1x8x1(this@MoreServicesCollectionBlock))
            onClick {
                val item = list[it.adapterPosition] as MoreItemsCollectionList
                openUrlInternal(item.url.orEmpty(), item.name)
            }
        }
        // Other tiles get their creation and tap behavior from closure objects constructed with
        // this block.
        adapter.map<MoreItemsCollectionList, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            onCreate(MoreServicesCollectionBlockMapAdapterClosure1x7x1(this@MoreServicesCollectionBlock))
            onClick(MoreServicesCollectionBlockMapAdapterClosure1x7x2(this@MoreServicesCollectionBlock))
        }
    }

    override fun initialize(item: BaseItem) {
        binding.titleTextView.text = context.getString(R.string.services_text)
        binding.noClubCardsContainer.visibility = View.GONE
        binding.expandArrow.setOnClickListener {
            showFragmentInPullUp(CollectionItemsBottomSheetFragment.newInstance(CollectionItemsBottomSheetFragment.SERVICES))
        }
        // The fill is synchronous, so loading can be marked finished immediately afterwards.
        softRequestData()
        isFinishedLoading = true
    }

    override fun softRequestData() {
        // A new mapper is built on each call, so every soft refresh rebuilds the tiles from the
        // settings.
        val tiles = MoreServicesCollectionBlockUiMapperImpl().map()
        // An empty result hides the block (isHidden plus GONE) instead of showing an empty row.
        if (tiles.isEmpty()) {
            isHidden = true
            visibility = View.GONE
        } else {
            showData(tiles)
        }
    }

    override fun hideBlockSkeleton() {
        titleSkeleton.hide()
        recyclerViewSkeleton.hide()
    }
}
