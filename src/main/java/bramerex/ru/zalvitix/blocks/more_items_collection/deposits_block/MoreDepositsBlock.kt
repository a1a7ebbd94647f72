/*
 * Shows the client's deposits as a list block, with shimmer skeletons for the title and rows while
 * data loads. initPresenter must run first: it builds the presenter and attaches this block as its
 * view. requestData and softRequestData both ask the presenter for client deposits, and the list
 * arrives through showDeposits. Each row is bound with a layered icon, the selected club's name, a
 * balance with a bonus or currency suffix, and a type label. A private copy of the last non-empty
 * list lets a tap open a screen with every deposit of the same kind.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View

import com.ethanhua.skeleton.Skeleton
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.more_collection_items_block.MoreCollectionItemsAssembler
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsPresenter
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsView
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl
import bramerex.ru.zalvitix.databinding.DepositsBlockItemBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2

class MoreDepositsBlock(context: Context, attrSet: AttributeSet? = null) : MoreItemsCollectionBlock(context, attrSet),
    MoreCollectionItemsView {

    /**
     * Set only in initPresenter, so calling requestData or softRequestData before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MoreCollectionItemsPresenter
    /**
     * Holds the last non-empty list only, because an empty result leaves it unchanged; the click
     * listener filters it by kind.
     */
    private val deposits = mutableListOf<KmmDeposit>()
    private val uiMapper = MorePersonalCollectionBlockUiMapperImpl()

    init {
        // The placeholder rows stay shown until hideBlockSkeleton hides them.
        recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.deposits_item_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()

        titleSkeleton.show()
        binding.titleTextView.text = ZalviTixApp.appContext.getString(R.string.my_accounts_text)
    }

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<KmmDeposit, DepositsBlockItemBinding>(R.layout.deposits_block_item) {
            onCreate {
                depositCreateListener(this@MoreDepositsBlock)
            }
            onBind {
                (list[it.adapterPosition] as KmmDeposit).apply {
                    val isBonus = this.bonus
                    it.binding.cardIcon.background = createSelectedStateBackground(this.bonus)
                    // The club comes from the selected club setting, not from the deposit, so
                    // every row shows the same name; it is null when there are no clubs or none
                    // match.
                    it.binding.depositClub.text = FkKmm.getClubs()?.firstOrNull {
                        it.id == ClubSettings.selectedClubId
                    }?.name
                    // A bonus balance of 500 shows as "500 " plus the bonus word, and a main
                    // balance of 500 as "500 " plus the currency symbol.
                    it.binding.depositBalance.text = if (bonus) "${balance} ${ZalviTixApp.appContext.getString(R.string.bonus_text)}" else "${balance} ${PaymentSettings.CURRENCY_SYMBOL}"
                    it.binding.depositType.text = if (isBonus) context.getString(R.string.deposit_is_bonus) else context.getString(R.string.deposit_is_main)
                }
            }
            onClick(depositClickListener(this@MoreDepositsBlock))
        }
    }

    override fun initPresenter() {
        presenter = MoreCollectionItemsAssembler().assemble()
        presenter.attachView(this)
    }

    override fun requestData() {
         presenter.getClientDeposits()
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // INVISIBLE hides the arrow but keeps its space in the layout.
        binding.expandArrow.visibility = View.INVISIBLE
    }

    /**
     * An empty list hides the whole block instead of showing an empty list; finishedLoading is set
     * in both cases.
     */
    override fun showDeposits(deposits: List<KmmDeposit>) {
        if (deposits.isNotEmpty()) {
            showData(deposits)
            this.deposits.clear()
            this.deposits.addAll(deposits)
        } else {
            binding.root.visibility = View.GONE
        }
        finishedLoading = true
    }

    /**
     * Callbacks for memberships, trainings and accounts do nothing in this block.
     */
    override fun showMemberships(memberships: List<MembershipDetails>) {

    }

    override fun setMembershipsIds(ids: List<String>) {

    }

    override fun showTrainings(trainings: List<TrainingData>) {

    }

    override fun receivedAccount(data: KmmFullAccountData) {

    }

    /**
     * Hides both the row skeleton and the title skeleton.
     */
    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }

    /**
     * Builds an oval with a diagonal gradient, top-left to bottom-right, from the primary to the
     * primary-dark color, and lays the main or bonus deposit icon on top of it.
     */
    private fun createSelectedStateBackground(isBonus: Boolean) : Drawable {
        val centerContent = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            colors = intArrayOf(
                Settings.COLOR_PRIMARY,
                Settings.COLOR_PRIMARY_DARK
            )
            orientation = GradientDrawable.Orientation.TL_BR
        }

        val cardIcon = if (!isBonus) resources.getDrawable(R.drawable.ic_deposit, null) else resources.getDrawable(R.drawable.ic_deposit_bonus, null)
        val layers = arrayOf(centerContent, cardIcon)
        val layerDrawable = LayerDrawable(layers)
        // Layer 1 is the icon. Its insets are in pixels: the main icon is inset 20 on the sides
        // and 24 at top and bottom, and the bonus icon 20 on every side.
        if (!isBonus) layerDrawable.setLayerInset(1, 20, 24, 20, 24) else layerDrawable.setLayerInset(1, 20, 20, 20, 20)
        return layerDrawable
    }

    /** The first row made: the title is there, its skeleton goes. */
    private fun depositCreateListener(block: MoreDepositsBlock) {
        block.hideTitleSkeleton()
    }

    /** A tap on a deposit opens the deposits of its kind (main or bonus). */
    private fun depositClickListener(block: MoreDepositsBlock): (Holder<DepositsBlockItemBinding>) -> Unit = { holder ->
        val deposit = block.list[holder.adapterPosition] as KmmDeposit
        block.showScreen(DepositFragment2.newInstance(uiMapper.mapDeposits(deposits.filter { it.bonus == deposit.bonus }), deposit.bonus))
    }

    override fun showStories(stories: List<KmmPromotion>) {
        TODO("Not yet implemented")
    }

    /**
     * Makes the same request as requestData.
     */
    override fun softRequestData() {
        presenter.getClientDeposits()
    }
}
