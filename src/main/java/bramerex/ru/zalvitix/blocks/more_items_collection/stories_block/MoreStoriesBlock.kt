/*
 * Shows club stories (KmmPromotion items) as cards in the recycler view of the inherited
 * collection block. On initialize it builds a presenter through MoreCollectionItemsAssembler,
 * attaches itself as the view and requests stories, and softRequestData repeats that request. The
 * presenter answers through showStories, which either passes the list to showData or hides the
 * whole block when it is empty, then marks loading finished. mapAdapter binds each promotion to a
 * card with a gradient background and a blurred image, and a click opens StoryDescriptionFragment
 * with that promotion's fields. The presenter is set only in initialize, so softRequestData must
 * not run before it.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.more_collection_items_block.MoreCollectionItemsAssembler
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsPresenter
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsView
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData
import com.github.nitrico.lastadapter.LastAdapter

import jp.wasabeef.glide.transformations.BlurTransformation

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.databinding.ComponentStoriesItemBinding
import bramerex.ru.zalvitix.modules.stories_description.presenter.item.PromotionsData
import bramerex.ru.zalvitix.modules.stories_description.view.StoryDescriptionFragment

class MoreStoriesBlock(
    context: Context,
    attributeSet: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attributeSet), MoreCollectionItemsView {

    /**
     * Assigned in initialize, so calling softRequestData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MoreCollectionItemsPresenter

    init {
        // Hides the title placeholder and shows a stories-shaped shimmer skeleton bound over the
        // adapter, which stays up until hideBlockSkeleton is called.
        titleSkeleton.hide()
        recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.skeleton_stories_item)
            .angle(0)
            .color(R.color.shimmer)
            .show()
        // The title text and expand arrow are hidden here, and nothing in this class makes them
        // visible again.
        binding.titleTextView.visibility = View.GONE
        binding.expandArrow.visibility = View.GONE
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)

        // Each initialize call assembles a new presenter, and the view is attached before the
        // first stories request so that the reply has a view to reach.
        val assembler = MoreCollectionItemsAssembler()
        presenter = assembler.assemble()
        presenter.attachView(this)
        presenter.getClubStories()
    }

    override fun softRequestData() {
        presenter.getClubStories()
    }

    override fun showStories(stories: List<KmmPromotion>) {
        // An empty list hides the root view instead of leaving an empty row, and loading is marked
        // finished in both cases.
        if (stories.isNotEmpty()) {
            showData(stories)
        } else {
            binding.root.visibility = View.GONE
        }
        setFinishedLoading(true)
    }

    override fun receivedAccount(data: KmmFullAccountData) {

    }

    override fun showDeposits(deposits: List<KmmDeposit>) {

    }

    /**
     * Hides both the title skeleton and the stories shimmer created in init.
     */
    override fun hideBlockSkeleton() {
        titleSkeleton.hide()
        recyclerViewSkeleton.hide()
    }

    override fun setMembershipsIds(ids: List<String>) {

    }

    override fun showTrainings(trainings: List<TrainingData>) {

    }

    override fun showMemberships(memberships: List<MembershipDetails>) {

    }

    /**
     * Registers the card layout for KmmPromotion entries, and both bind and click read the item
     * back from list by adapter position.
     */
    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<KmmPromotion, ComponentStoriesItemBinding>(R.layout.component_stories_item) {
            onBind {
                // The safe cast yields null for an entry that is not a promotion, in which case
                // the url passed to Glide is null.
                val story = list[it.adapterPosition] as? KmmPromotion

                // The gradient takes its size from the container's layout params, so a width of
                // 120 and a height of 160 give a 120 by 160 drawable.
                it.binding.storyImageContainer.background =
                    createCardBackground(
                        it.binding.storyImageContainer.layoutParams.width,
                        it.binding.storyImageContainer.layoutParams.height
                    )
                it.binding.storyCard.setBackgroundColor(Settings.COLOR_PRIMARY)

                // Reset any previous transform on the recycled image view
                val matrix = Matrix().apply {
                    setTranslate(0f, 0f)
                    setScale(1f, 1f)
                }

                it.binding.storyImage.imageMatrix = matrix

                // BlurTransformation is given radius 20 and sampling 6 before the image is placed
                // in the card's image view.
                Glide.with(context)
                    .load(story?.imageUrl)
                    .transform(BlurTransformation(20, 6))
                    .into(it.binding.storyImage)
            }
            onClick {
                val story = list[it.adapterPosition] as? KmmPromotion
                // Opens the description screen with fade animations for enter, exit and both pop
                // directions; a null story passes four empty strings instead.
                openScreenWithCustomAnimation(
                    StoryDescriptionFragment.newInstance(
                        story?.let { promotion ->
                            PromotionsData(
                                promotion.title,
                                promotion.description,
                                promotion.url,
                                promotion.imageUrl
                            )
                        } ?: PromotionsData("", "", "", "")
                    ),
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            }
        }
    }

    /**
     * Builds a rectangle gradient that runs left to right from the dark primary color to the
     * primary color, at the given intrinsic size.
     */
    private fun createCardBackground(width: Int, height: Int): Drawable {
        return (GradientDrawable()).apply {
            shape = GradientDrawable.RECTANGLE
            setSize(width, height)
            colors = intArrayOf(Settings.COLOR_PRIMARY_DARK, Settings.COLOR_PRIMARY)
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
    }


}
