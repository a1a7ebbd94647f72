/*
 * Shows the signed-in user's club membership cards as a horizontal block, or an empty-state card
 * with a buy button when none remain. Skeleton placeholders are shown from construction until
 * hideBlockSkeleton runs. initPresenter must run before requestData or softRequestData, because
 * both use the lateinit presenter. Membership ids passed to setMembershipsIds are forwarded to the
 * presenter for detail loading, and the resulting list reaches showMemberships, which drops closed
 * and locked cards. Each remaining card is bound with a status badge, an end date with days left,
 * the selected club's name and its visit balance.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.ethanhua.skeleton.Skeleton
import com.zalvitix.kmm.blocks.more_collection_items_block.MoreCollectionItemsAssembler
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsPresenter
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsView
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData
import com.github.nitrico.lastadapter.LastAdapter
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MorePersonalCollectionBlockUiMapperImpl
import bramerex.ru.zalvitix.databinding.ClubCardsBlockItemBinding
import bramerex.ru.zalvitix.modules.profile.club_cards.view.ClubCardsFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeFragment
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.DateSmallFormatter
import bramerex.ru.zalvitix.util.FKQuantity
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates
import com.zalvitix.kmm.FkKmm

class MoreClubCardsBlock(context: Context, attrSet: AttributeSet? = null) : MoreItemsCollectionBlock(context, attrSet),
    MoreCollectionItemsView {

    /**
     * Stays uninitialized until initPresenter; any call that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MoreCollectionItemsPresenter
    private val dataMapper = MorePersonalCollectionBlockUiMapperImpl()

    init {
        binding.expandArrow.visibility = View.INVISIBLE
        binding.titleTextView.text = ZalviTixApp.appContext.getString(R.string.my_card_text)

        // Draws shimmering placeholder rows over the recycler view, with the title skeleton shown
        // beside it, until hideBlockSkeleton hides both.
        recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.club_cards_item_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()
        titleSkeleton.show()
    }

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<MembershipDetails, ClubCardsBlockItemBinding>(R.layout.club_cards_block_item) {
            onBind {
                // The bound row's position indexes the block's shared list, which this mapping
                // expects to hold only MembershipDetails.
                val item = list[it.adapterPosition] as MembershipDetails
                // Any other status leaves the badge's background and text as they already were.
                // Only NotActive sets a text color; the other two branches keep whatever color the
                // view already has.
                when (item.status) {
                    "NotActive" -> {
                        it.binding.cardStatus.background = createStatusBackground(R.color.table_border)
                        it.binding.cardStatus.text = context.getString(R.string.club_card_notactive)
                        it.binding.cardStatus.setTextColor(resources.getColor(R.color.content_default))
                    }
                    "Active" -> {
                        it.binding.cardStatus.background = createStatusBackground(R.color.club_card_active)
                        it.binding.cardStatus.text = context.getString(R.string.card_active)
                    }
                    "Frozen" -> {
                        it.binding.cardStatus.background = createStatusBackground(R.color.club_card_frozen)
                        it.binding.cardStatus.text = context.getString(R.string.card_frozen)
                    }
                }
                // With an empty endDate this stays at the current moment, so the day difference is
                // computed from now.
                val until = Calendar.getInstance()




                if (item.endDate.isNotEmpty()) {
                    // Expects dash-separated year, month and day numbers. A month of 3 is stored
                    // as index 2 because Calendar months start at zero. A part that is not an
                    // integer throws NumberFormatException, and fewer than three parts throws
                    // IndexOutOfBoundsException.
                    val dateData = item.endDate.split("-").map {str -> str.toInt()}
                    until.set(dateData[0], dateData[1] - 1, dateData[2])
                    // Clearing the time of day leaves the end date at midnight, so the difference
                    // is measured from the start of that day.
                    until[Calendar.HOUR_OF_DAY] = 0
                    until[Calendar.MINUTE] = 0
                    until[Calendar.SECOND] = 0
                    until[Calendar.MILLISECOND] = 0
                }
                val date = until.time
                // The difference is cut to an Int, which is used both to pick the plural form and
                // as the printed number of days.
                val days = getDiffDaysBetweenTwoDates(date).toInt()

                it.binding.cardName.text = item.name

                // A perpetual card shows the perpetual label even when it also has an end date.
                // The date line is hidden only for a non-perpetual card with no end date.
                if (item.isPerpetual) {
                    it.binding.cardUntilDate.text = ZalviTixApp.appContext.getString(R.string.perpetual_text)
                } else if (item.endDate == "") {
                    it.binding.cardUntilDate.visibility = View.GONE
                } else {
                    it.binding.cardUntilDate.text =
                        "${ZalviTixApp.appContext.getString(R.string.till_text)} ${DateSmallFormatter.format(until.time)} (${FKQuantity().getQuantityString(
                            R.array.days_quantities,
                            days,
                            days)})"
                }
                // Every card shows the currently selected club, not a club taken from the card.
                // The text is null when the club list is missing or holds no matching id.
                it.binding.clubName.text = FkKmm.getClubs()?.find {club -> club.id == ClubSettings.selectedClubId}?.name
                // A totalVisitsCount of -1 means unlimited. Otherwise visitsBalance is passed
                // twice: once to choose the plural form and once as the number shown.
                it.binding.cardRemainsCount.text = if (item.totalVisitsCount == -1) {
                    context.getString(R.string.visits_unlimited)
                } else {
                    FKQuantity().getQuantityString(
                        R.array.visits_quantities,
                        item.visitsBalance,
                        item.visitsBalance
                    )
                }
                if (item.status == "Frozen") {
                }

                // Every card's QR button opens the same QR screen, whichever card was tapped.
                it.binding.cardQrCode.setOnClickListener {
                    showScreen(QRCodeFragment())
                }
            }
            onClick {
                // A tap on any card opens the details screen with the whole visible list, not only
                // the tapped card.
                val data = (list.map { it as MembershipDetails })
                showScreen(MembershipDetailsFragment2.newInstance(
                    dataMapper.mapMembershipsDetails(data)
                ))
            }
        }
    }

    /**
     * Styles the empty-state button as an outlined pill in the primary color and makes it open the
     * club cards screen.
     */
    private fun initLoginButton() {
        val background = GradientDrawable()
        val buttonParams = binding.buyClubCardButton.layoutParams
        background.shape = GradientDrawable.RECTANGLE
        // Eight values give the x and y radius for each of the four corners, so every corner is
        // rounded at 64 px.
        background.cornerRadii = floatArrayOf(
            64f, 64f,
            64f, 64f,
            64f, 64f,
            64f, 64f
        )
        background.setStroke(4, UIUtils.parseColor(Settings.COLOR_PRIMARY.toString(), Settings.COLOR_PRIMARY))
        // Two identical colors make the gradient a solid white fill.
        background.colors =
            intArrayOf(resources.getColor(R.color.white), resources.getColor(R.color.white))
        background.setSize(buttonParams.width, buttonParams.height)
        binding.buyClubCardButton.background = background
        binding.buyClubCardButton.setTextColor(Settings.COLOR_PRIMARY)
        binding.buyClubCardButton.setOnClickListener {
            showScreen(ClubCardsFragment())
        }
    }

    /**
     * Builds the empty-state card's background as a rounded gradient that runs from the dark
     * primary color on the left to the primary color on the right.
     */
    private fun createCardBackground(): Drawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = 8f
        background.colors = intArrayOf(Settings.COLOR_PRIMARY_DARK, Settings.COLOR_PRIMARY)
        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        return background
    }

    /**
     * Builds a rounded badge background; the same color is given twice, so the fill is solid.
     */
    fun createStatusBackground(resId: Int): Drawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = 8f
        background.colors = intArrayOf(resources.getColor(resId), resources.getColor(resId))
        return background
    }

    override fun initPresenter() {
        presenter = MoreCollectionItemsAssembler().assemble()
        presenter.attachView(this)
    }

    /**
     * A guest never reaches the presenter; loading is only marked finished, so no memberships are
     * shown.
     */
    override fun requestData() {
        if (User.instance.isAuthenticated()) {
            presenter.getClientMemberships()
        } else {
            finishedLoading = true
        }


    }

    override fun softRequestData() {
        if (User.instance.isAuthenticated()) {
            presenter.getClientMemberships()
        } else {
            finishedLoading = true
        }
    }

    /**
     * Cards with status Closed or Locked are removed before any count or binding. If nothing
     * remains, the empty state is shown instead of the list.
     */
    override fun showMemberships(memberships: List<MembershipDetails>) {
        val items = memberships
            .filterNot {it.status == "Closed"}
            .filterNot {it.status == "Locked"}
        if (items.isNotEmpty()) {
            binding.noClubCardsContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            showData(items)
        } else {
            binding.noClubCardsContainer.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.noCardLayout.background = createCardBackground()
            // Each empty result rebuilds the button's background and sets its click listener
            // again.
            initLoginButton()
        }
        // Set in both branches, so loading counts as finished for empty and non-empty results
        // alike.
        finishedLoading = true
    }

    /**
     * Only hands the ids to the presenter. The block itself changes only when showMemberships is
     * called.
     */
    override fun setMembershipsIds(ids: List<String>) {
        presenter.getMembershipsDetails(ids)
    }

    override fun showStories(stories: List<KmmPromotion>) {
        TODO("Not yet implemented")
    }

    override fun showTrainings(trainings: List<TrainingData>) {

    }

    override fun receivedAccount(data: KmmFullAccountData) {

    }

    override fun showDeposits(deposits: List<KmmDeposit>) {

    }

    /**
     * Hides both placeholders that were started in init.
     */
    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }
}
