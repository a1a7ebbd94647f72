/*
 * Shows a scrollable list of promotion cards from the presenter and expands a tapped card into a
 * full-screen description. Touch events from the adapter shrink the card when it is pressed. On
 * release, the card is either restored or its description opens, and the shared state of
 * OpenCloseDescriptionAnimation decides which. Opening lifts the content frame over the toolbar
 * and locks the list layout once the animation finishes, while closing unlocks the list and puts
 * the toolbar back. Leaving the view undoes the frame and toolbar changes and clears the
 * animation.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.promotion3_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.promotions.PromotionsAssembler
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionsPresenter
import bramerex.ru.zalvitix.modules.promotions.view.OpenCloseDescriptionAnimation.AnimationListener
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsAdapter.PromotionCardClickListener
import bramerex.ru.zalvitix.util.UIUtils

class PromotionsFragment3 : BaseFragment<PromotionsPresenter>(), PromotionsView, PromotionCardClickListener {

    /**
     * This stays null until initViewsKotlin runs with an attached context, so updateView skips
     * refreshing the adapter before then.
     */
    private var promotionsAdapter: PromotionsAdapter? = null

    // Animations
    private var reduceSizeAnim: AnimatorSet? = null
    private var regainSizeAnim: AnimatorSet? = null
    /**
     * This object is shared across touches, and its inProgress and isOpened flags decide whether a
     * release opens a description.
     */
    private val descriptionAnimation = OpenCloseDescriptionAnimation()

    override fun requestData() {
        presenter.requestPromotions()
    }

    override fun getLayoutResource(): Int {
        return R.layout.promotion3_fragment
    }

    override fun initPresenter() {
        PromotionsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.promotions_title_promotion))
        // The content frame is enlarged here and restored in onDestroyView, so these two calls
        // must stay paired.
        increaseContentFrameSize()
        showToolbarBackButton(false)
        context?.let {
            promotionsAdapter = PromotionsAdapter(
                presenter.promotionsList,
                this as PromotionCardClickListener,
                it,
                this as Fragment
            )
            // Both animators are loaded once, and each touch retargets them to the touched card's
            // CardView before starting.
            reduceSizeAnim = AnimatorInflater.loadAnimator(context, R.animator.reduce_size) as? AnimatorSet
            regainSizeAnim = AnimatorInflater.loadAnimator(context, R.animator.regain_size) as AnimatorSet
            promotionsRecyclerView.adapter = promotionsAdapter
            promotionsRecyclerView.isVerticalScrollBarEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the frame enlargement from initViewsKotlin and the toolbar reordering that
        // an opened description made.
        returnBackContentFrameSize()
        bringToolbarOnTopOfContent()
        descriptionAnimation.clear()
    }

    override fun updateView() {
        // An empty list shows the no-promotions label, and the adapter is still updated in both
        // cases, including with an empty list.
        if (presenter.promotionsCount == 0)
            addErrorLabel(getString(R.string.promotions_error_text_no_promotions))
        else
            removeErrorLabel()
        promotionsAdapter?.setPromotions(presenter.promotionsList)
    }

    override fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap, position: Int) {
        presenter.getPromotionData(position).imageUrl.let {
            if (!it.isNullOrBlank()) {
                if (it == imageUrl) {
                    // TODO загрузка изображения

                }
            }
        }
    }

    private fun playShowPromotionDescriptionAnimation(view: View) {
        // The available height is the screen height minus the bottom tab bar; for example, a 1920
        // px screen and a 168 px bar give a maxHeight of 1752.
        val height: Float = (UIUtils.getScreenSize(lifecycleActivity as Activity).y -
                resources.getDimension(R.dimen.bottom_tab_bar_height))

        descriptionAnimation.view = view
        // The description opens below the status bar and spans the full screen width.
        descriptionAnimation.top = UIUtils.getStatusBarHeight(lifecycleActivity as Activity)
        descriptionAnimation.maxWidth = UIUtils.getScreenSize(lifecycleActivity as Activity).x
        descriptionAnimation.maxHeight = height.toInt()
        descriptionAnimation.listener = object : AnimationListener {
            override fun onAnimationStart() {
                bringContentFrameOnTopOfToolbar()
                makeToolbarInvisible()
            }

            override fun onAnimationEnd() {
                // This freezes the list layout while the description is open, and
                // playClosePromotionDescriptionAnimation unfreezes it before closing.
                promotionsRecyclerView.suppressLayout(true)
            }
        }
        descriptionAnimation.startOpening()
    }

    private fun playClosePromotionDescriptionAnimation() {
        promotionsRecyclerView.suppressLayout(false)
        descriptionAnimation.startClosing()
        bringToolbarOnTopOfContent()
        setToolbarTitle(getString(R.string.promotions_title_promotion))
    }

    override fun touchEvent(v: View, event: MotionEvent, bitmap: Bitmap?, position: Int) {
        Log.d("EVENT", "${event.action}")

        // A press shrinks the card, and a release or cancel decides how the card comes back.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                reduceSizeAnim?.apply {
                    setTarget(v.findViewById<CardView>(R.id.card))
                    start()
                }
            }
            MotionEvent.ACTION_UP -> {
                // A release while a description is opening or already open only restores the card.
                // Otherwise the touched item opens its description.
                if (descriptionAnimation.inProgress || descriptionAnimation.isOpened) {
                    regainSizeAnim?.apply {
                        setTarget(v.findViewById<CardView>(R.id.card))
                        start()
                    }
                } else {
                    playShowPromotionDescriptionAnimation(v)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture restores the card without opening anything.
                regainSizeAnim?.apply {
                    setTarget(v.findViewById<CardView>(R.id.card))
                    start()
                }
            }
        }
    }

    override fun closeDescriptionClicked() {
        playClosePromotionDescriptionAnimation()
    }

    override fun writeToChatClicked(promotion: PromotionData) {
        presenter.writeToChatClicked(promotion)
    }

    override fun moreInfoClicked(promotion: PromotionData) {
        // The link comes straight from the promotion data and does not go through the presenter,
        // unlike chat requests.
        openUrl(promotion.url)
    }
}
