/*
 * Shows the personal tiles derived from the signed-in client's account data, and hides itself when
 * the mapping yields no tiles. The shared collection-items presenter fetches the account for an
 * authenticated user; when signed out, an empty KmmFullAccountData is mapped locally instead. The
 * last account received is kept so that tile taps and the expand arrow can pass its profile data
 * to the screen they open. The stories, deposits, trainings and membership callbacks are left
 * empty; only receivedAccount does anything here.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.personal_block

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter
import com.zalvitix.kmm.blocks.more_collection_items_block.MoreCollectionItemsAssembler
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsPresenter
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsView
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBinding
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view.CollectionItemsBottomSheetFragment
import bramerex.ru.zalvitix.user.User

/** The personal tiles of the app settings, those that apply to the signed-in client's account; a tile opens its module. */
class MorePersonalCollectionBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MoreItemsCollectionBlock(context, attrs), MoreCollectionItemsView {

    private lateinit var presenter: MoreCollectionItemsPresenter
    private val uiMapper = MorePersonalCollectionBlockUiMapperImpl()
    /**
     * Starts as an empty account, so a tap before any reply still has profile data to map. It is
     * replaced on each receivedAccount.
     */
    private var accountData = KmmFullAccountData()

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<MoreItemsCollectionList, HorizontalListItemBlockBinding>(R.layout.horizontal_list_item_block) {
            // onCreate runs when a view holder is created, so the container background is prepared
            // once per holder rather than on every bind.
            onCreate { it.binding.imageContainer.background = prepareImageContainerBackground() }
            onClick {
                // The item is read from the base block's list at the holder's position. An item
                // with a url opens as an in-app page; otherwise its type selects the module, with
                // 0 used when type is null.
                val item = list[it.adapterPosition] as MoreItemsCollectionList
                if (item.url != null) openUrlInternal(item.url, item.name)
                else fragmentNavigatorInstance.navigate(item.type ?: 0, uiMapper.mapParcelableProfileData(accountData))
            }
        }
    }

    override fun initPresenter() {
        // The presenter is lateinit, so it must be assembled and attached here before requestData
        // touches it; reading it earlier throws.
        presenter = MoreCollectionItemsAssembler().assemble()
        presenter.attachView(this)
        binding.titleTextView.text = context.getString(R.string.personal_text)
        // This block has no club-card state, so that container stays gone.
        binding.noClubCardsContainer.visibility = View.GONE
        binding.expandArrow.setOnClickListener {
            showFragmentInPullUp(CollectionItemsBottomSheetFragment.newInstance(
                CollectionItemsBottomSheetFragment.PERSONAL, uiMapper.mapParcelableProfileData(accountData)))
        }
    }

    override fun requestData() {
        // When signed out, the reply path is fed an empty account, so the block hides itself if
        // the mapper yields no tiles for it.
        if (User.instance.isAuthenticated) presenter.getAccountData() else receivedAccount(KmmFullAccountData())
    }

    /**
     * A soft refresh fetches again just like a full one.
     */
    override fun softRequestData() {
        requestData()
    }

    override fun receivedAccount(data: KmmFullAccountData) {
        accountData = data
        val tiles = uiMapper.map(data)
        // An empty tile list hides the block by setting both isHidden and GONE, rather than
        // showing an empty row.
        if (tiles.isEmpty()) {
            isHidden = true
            visibility = View.GONE
        } else {
            showData(tiles)
        }
        // isFinishedLoading is set whether the tiles were shown or the block was hidden.
        isFinishedLoading = true
    }

    /**
     * Only the title and list skeletons belong to this block.
     */
    override fun hideBlockSkeleton() {
        titleSkeleton.hide()
        recyclerViewSkeleton.hide()
    }

    override fun showStories(data: List<KmmPromotion>) {}
    override fun showDeposits(deposits: List<KmmDeposit>) {}
    override fun showTrainings(data: List<TrainingData>) {}
    override fun setMembershipsIds(data: List<String>) {}
    override fun showMemberships(data: List<MembershipDetails>) {}
}
