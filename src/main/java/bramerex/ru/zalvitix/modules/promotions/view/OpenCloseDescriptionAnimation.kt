/*
 * Animates a promotion list item between a compact card and an expanded, nearly full-screen
 * description, and back again. The host assigns `view`, `maxWidth`, `maxHeight` and `top`, then
 * calls startOpening or startClosing. Each of these builds an AnimatorSet of ValueAnimators that
 * run together for DURATION. On every frame each animator rewrites one layout param, or the
 * radius, scale, scroll or y position. The opening animators save their starting values in private
 * fields, and the closing animators animate back to those saved values, so closing depends on an
 * earlier opening on the same instance. `inProgress` blocks overlapping runs and `isOpened`
 * records the finished state.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.ui.BlockableScrollView
import bramerex.ru.zalvitix.ui.DefaultButton
import kotlin.math.abs

/**
 * Each of these getters runs findViewById on every access, so every animation frame repeats the
 * lookup under the item view.
 */
private val View.title: TextView
    get() = findViewById(R.id.title)

private val View.description: TextView
    get() = findViewById(R.id.description)

private val View.card: CardView
    get() = findViewById(R.id.card)

private val View.imageView: ImageView
    get() = findViewById(R.id.imageView)

private val View.scrollView: BlockableScrollView
    get() = findViewById(R.id.scrollView)

private val View.moreButton: DefaultButton
    get() = findViewById(R.id.moreButton)

private val View.closeDescriptionButton: ImageView
    get() = findViewById(R.id.closeDescriptionButton)

/**
 * Holds both the shared geometry that the host sets and the values captured at the start of
 * opening, which closing later restores.
 */
class OpenCloseDescriptionAnimation {

    // Must be assigned before any start call. Its layout params must be RecyclerView.LayoutParams,
    // because the bottom-margin animators cast to that type.
    lateinit var view: View
    var listener: AnimationListener? = null

    var isOpened = false
    var inProgress = false
    // maxWidth is the target card width; the card's target height is maxHeight minus top, and top
    // is also the final window offset of the view.
    var maxWidth = 0
    var maxHeight = 0
    var top = 0
    // The fields below are written when the opening animators are created and read back by the
    // closing animators.
    private var horizontalMargin = 0
    private var width = 0
    private var height = 0
    private var viewBottomMargin = 0
    private var descriptionBottomMargin = 0
    private var titleBottomMargin = 0
    private var titleTopMargin = 0f
    private var cornerRadius = 0f
    private var position = 0f

    // updateLayoutParams writes both sizes and then reassigns the params, so the view is laid out
    // again.
    @Suppress("SameParameterValue")
    private fun setSize(view: View, width: Int, height: Int) {
        view.updateLayoutParams {
            this.width = width
            this.height = height
        }
    }

    private fun setWidth(view: View, width: Int) {
        view.layoutParams.width = width
        // Reassigning the same params object makes the view request a new layout; changing the
        // fields alone would not resize it.
        view.layoutParams = view.layoutParams
    }

    private fun setHeight(view: View, height: Int) {
        view.layoutParams.height = height
        view.layoutParams = view.layoutParams
    }

    // The cast throws ClassCastException unless the view is a direct child of a ConstraintLayout.
    private fun setHorizontalMargin(view: View, margin: Int) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftMargin = margin
            rightMargin = margin
        }
        view.layoutParams = view.layoutParams
    }

    @SuppressLint("Recycle")
    private fun setTopMargin(view: View, margin: Int) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = margin
        }
        view.layoutParams = view.layoutParams
    }

    @SuppressLint("Recycle")
    private fun setBottomMargin(view: View, margin: Int) {
        // For any other params type no margin changes, but the params are still reassigned.
        when (view.layoutParams) {
            is RecyclerView.LayoutParams -> (view.layoutParams as RecyclerView.LayoutParams).apply {
                bottomMargin = margin
            }
            is ConstraintLayout.LayoutParams -> (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = margin
            }
        }
        view.layoutParams = view.layoutParams
    }

    // Stores title.left as the starting margin and drives title and description toward the
    // dimension value, keeping both at the same margin.
    private fun increaseHorizontalMargin(): Animator {
        val maxMargin = view.resources.getDimension(R.dimen.promotion3_description_horizontal_margin)

        /**
         * save for decrease
         */
        horizontalMargin = view.title.left


        return ValueAnimator.ofInt(view.title.left, maxMargin.toInt()).apply {
            addUpdateListener {
                val progress = it.animatedValue as Int
                setHorizontalMargin(view.title, progress)
                setHorizontalMargin(view.description, progress)
            }
        }
    }

    private fun decreaseHorizontalMargin(): Animator {
        return ValueAnimator.ofInt(view.title.left, horizontalMargin).apply {
            addUpdateListener {
                val progress = it.animatedValue as Int
                setHorizontalMargin(view.title, progress)
                setHorizontalMargin(view.description, progress)
            }
        }
    }

    // The starting top margin is kept as a Float and converted back with toInt when closing, so it
    // round-trips without loss.
    private fun increaseTitleTopMargin(): Animator {
        val maxTopMargin = view.resources.getDimension(R.dimen.promotion3_title_top_margin)

        /**
         * save for decrease
         */
        titleTopMargin = (view.title.layoutParams as ConstraintLayout.LayoutParams).topMargin.toFloat()


        return ValueAnimator.ofInt(
                (view.title.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                maxTopMargin.toInt()
        ).apply {
            addUpdateListener {
                val progress = it.animatedValue as Int
                setTopMargin(view.title, progress)
            }
        }
    }

    private fun decreaseTitleTopMargin(): Animator {
        return ValueAnimator.ofInt(
                (view.title.layoutParams as ConstraintLayout.LayoutParams).topMargin,
                titleTopMargin.toInt()
        ).apply {
            addUpdateListener {
                val progress = it.animatedValue as Int
                setTopMargin(view.title, progress)
            }
        }
    }


    // Saves the title's current bottom margin so decreaseTitleBottomMargin can return to it.
    private fun increaseTitleBottomMargin(): Animator {
        val maxBottomMargin = view.resources.getDimension(R.dimen.promotion3_title_bottom_margin)

        /**
         * save for decrease
         */
        titleBottomMargin = (view.title.layoutParams as ConstraintLayout.LayoutParams).bottomMargin

        return changeViewBottomMargin(
                view.title,
                titleBottomMargin,
                maxBottomMargin.toInt()
        )
    }

    // Saves the item's own bottom margin inside the RecyclerView before growing it to the
    // dimension value.
    private fun increaseBottomMargin(): Animator {
        val maxBottomMargin = view.resources.getDimension(R.dimen.promotion3_bottom_margin)

        /**
         * save for decrease
         */
        viewBottomMargin = (view.layoutParams as RecyclerView.LayoutParams).bottomMargin

        return changeViewBottomMargin(
                view,
                viewBottomMargin,
                maxBottomMargin.toInt()
        )
    }

    // Writes RecyclerView.LayoutParams directly instead of going through setBottomMargin, so it
    // relies on the same cast as increaseBottomMargin.
    private fun decreaseBottomMargin(): Animator {
        return ValueAnimator.ofInt(
                (view.layoutParams as RecyclerView.LayoutParams).bottomMargin,
                viewBottomMargin
        ).apply {
            addUpdateListener {
                val progress = it.animatedValue as Int
                (view.layoutParams as RecyclerView.LayoutParams).apply {
                    bottomMargin = progress
                }
                view.layoutParams = view.layoutParams
            }
        }
    }

    private fun increaseDescriptionBottomMargin(): Animator {
        val maxBottomMargin = view.resources.getDimension(R.dimen.promotion3_description_bottom_margin)

        /**
         * save for decrease
         */
        descriptionBottomMargin = (view.description.layoutParams as ConstraintLayout.LayoutParams).bottomMargin


        return changeViewBottomMargin(
                view.description,
                descriptionBottomMargin,
                maxBottomMargin.toInt()
        )
    }

    // Shared bottom-margin animator. setBottomMargin picks the params type on each frame, so it
    // works for the item and for its ConstraintLayout children alike.
    private fun changeViewBottomMargin(view: View, from: Int, to: Int): Animator {

        return ValueAnimator.ofInt(
                            from,
                        to
                ).apply {
                    addUpdateListener {
                        val progress = it.animatedValue as Int
                        setBottomMargin(view, progress)
                    }
                }

    }

    private fun decreaseTitleBottomMargin(): Animator {
        return changeViewBottomMargin(
                view.title,
                (view.title.layoutParams as ConstraintLayout.LayoutParams).bottomMargin,
                titleBottomMargin
        )
    }


    private fun decreaseDescriptionBottomMargin(): Animator {
        return changeViewBottomMargin(
                view.description,
                (view.description.layoutParams as ConstraintLayout.LayoutParams).bottomMargin,
                descriptionBottomMargin
        )
    }

    // The image's height-to-width ratio is read once, when the animator is built, so the image
    // keeps its shape. For example, a 300x150 image has a ratio of 0.5 and becomes 600x300 when
    // the card reaches 600.
    private fun increaseWidthFullScreen(): Animator {

        width = view.card.measuredWidth

        return ValueAnimator.ofInt(width, maxWidth).apply {
            val maxToWidthAspectRatio: Float = view.imageView.measuredHeight / view.imageView.measuredWidth.toFloat()

            addUpdateListener {
                val progress = it.animatedValue as Int
                setWidth(view.card, progress)
                setSize(
                        view.imageView,
                        progress,
                        (maxToWidthAspectRatio * progress).toInt()
                )
            }
        }
    }

    private fun decreaseWidthFullScreen(): Animator {
        // Runs from maxWidth rather than from the card's current width, so the card jumps to
        // maxWidth on the first frame if it was not there.
        return ValueAnimator.ofInt(maxWidth, width).apply {
            val maxToWidthAspectRatio: Float = view.imageView.measuredHeight / view.imageView.measuredWidth.toFloat()

            addUpdateListener {
                val progress = it.animatedValue as Int
                setWidth(view.card, progress)
                setSize(
                        view.imageView,
                        progress,
                        (maxToWidthAspectRatio * progress).toInt()
                )
            }
        }
    }

    // The target height leaves room for top. For example, maxHeight 1920 and top 200 give a card
    // height of 1720.
    private fun increaseHeightFullScreen(): Animator {
        height = view.card.measuredHeight

        return ValueAnimator.ofInt(height, maxHeight - top).apply {
            addUpdateListener {
                val progress = it.animatedValue as Int
                setHeight(view.card, progress)
            }
        }
    }

    private fun decreaseHeightFullScreen(): Animator {
        // Starts from the card's measured height at this moment and returns to the height saved
        // when opening.
        return ValueAnimator.ofInt(view.card.measuredHeight, height).apply {
            addUpdateListener {
                val progress = it.animatedValue as Int
                setHeight(view.card, progress)
            }
        }
    }

    private fun removeCornerRadius(): Animator {
        // Saves the rounded radius so addCornerRadius can restore it.
        cornerRadius = view.card.radius
        return ValueAnimator.ofFloat(view.card.radius, 0f).apply {
            addUpdateListener {
                view.card.radius = it.animatedValue as Float
            }
        }
    }

    private fun addCornerRadius(): Animator {
        return ValueAnimator.ofFloat(view.card.radius, cornerRadius).apply {
            addUpdateListener {
                view.card.radius = it.animatedValue as Float
            }
        }
    }

    // Starts from the item view's scaleX but writes scaleX and scaleY on the card, bringing the
    // card to scale 1.
    private fun removeScale(): Animator {
        return ValueAnimator.ofFloat(view.scaleX, 1f).apply {
            addUpdateListener {
                view.card.scaleX = it.animatedValue as Float
                view.card.scaleY = it.animatedValue as Float
            }
        }
    }

    private fun moveBack(): Animator {
        // Returns y to the value that moveToTop saved in `position`.
        return ValueAnimator.ofFloat(view.y, position).apply {
            addUpdateListener {
                view.y = it.animatedValue as Float
            }
        }
    }

    private fun scrollBack(): Animator {
        return ValueAnimator.ofInt(view.scrollView.scrollY, 0).apply {
            addUpdateListener {
                view.scrollView.scrollY = it.animatedValue as Int
            }
        }
    }


    // Moves the view along two straight lines over an animator timeline that runs from 0 to
    // DURATION; the set's interpolator bends the time, not the path. diff converts screen
    // coordinates into the view's y coordinate. The first line would bring the screen top to 0 at
    // x=150; t is where it reaches minus the offset dimension. The second line climbs back from
    // there to screen top `top` at DURATION. Example: screen top 600, offset 100, top 200 gives
    // k1=-4, t=175, maxY=300, k2=2.4, b2=-720, so the view overshoots to -100 and settles at 200.
    private fun moveToTop(): Animator {

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewCurrentTop = location[1].toFloat()
        position = view.y
        val diff = location[1] - view.y
        val moveInfoBottomMargin = view.resources.getDimension(R.dimen.promotion3_description_top_offset)

        val k1 = -viewCurrentTop / 150 // linear function
        val b1 = viewCurrentTop
        val t = -(moveInfoBottomMargin + viewCurrentTop) / k1 // line intersection
        val maxY = moveInfoBottomMargin + top


        val k2 = abs(maxY / (DURATION - t))
        val b2 = -k2 * DURATION

        return ValueAnimator.ofInt(0, DURATION).apply {
            addUpdateListener {
                val x = (it.animatedValue as Int).toFloat()
                if (x < t) {
                    view.y = k1 * x + b1 - diff
                } else {
                    view.y = k2 * x + b2 - diff + top
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun getResultTopOffset(): Float {
        // scale view changes location
        val resultLocation = IntArray(2)
        view.getLocationInWindow(resultLocation)
        // Window y minus view.y is the origin of the view's coordinate space in the window.
        // Negating that minus top, as onAnimationEnd does, puts the view's window top at `top`.
        return  resultLocation[1] - view.y - top
    }

    // Every animator is built here before start, so the values saved for closing are the state at
    // the moment of this call.
    fun startOpening() {

        if (inProgress) return

        inProgress = true

        // Taken before any animation runs, while the view still sits at its list position.
        val resultTopOffset = getResultTopOffset()


        // All animators start together. The set's interpolator and duration are applied to each
        // child, overriding their own.
        AnimatorSet().apply {
            play(moveToTop()).with(increaseWidthFullScreen())
                    .with(increaseHeightFullScreen())
                    .with(increaseHorizontalMargin())
                    .with(increaseTitleTopMargin())
                    .with(increaseTitleBottomMargin())
                    .with(increaseBottomMargin())
                    .with(increaseDescriptionBottomMargin())
                    .with(removeCornerRadius())
                    .with(removeScale())
            interpolator = AccelerateDecelerateInterpolator()
            duration = DURATION.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    listener?.onAnimationStart()

                    // Unlimited lines and scrolling are enabled at the start so the text can grow
                    // while the card expands.
                    view.description.maxLines = Int.MAX_VALUE
                    view.scrollView.enableScroll()
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    listener?.onAnimationEnd()

                    // scale view changes location
                    view.y = -resultTopOffset

                    view.moreButton.isVisible = true
                    view.closeDescriptionButton.isVisible = true
                    inProgress = false
                    isOpened = true
                }

                // Only notifies the listener; inProgress stays true, so later start calls return
                // early until clear() resets it.
                override fun onAnimationCancel(animation: Animator?) {
                    listener?.onAnimationEnd()
                }
            })
            start()
        }
    }

    // Animates back to the values saved by the last startOpening, so calling it first restores
    // field defaults, such as zero sizes.
    fun startClosing() {
        if (inProgress) {
            return
        }
        inProgress = true

        AnimatorSet().apply {

            play(moveBack()).with(decreaseWidthFullScreen())
                    .with(decreaseHeightFullScreen())
                    .with(decreaseHorizontalMargin())
                    .with(decreaseTitleTopMargin())
                    .with(decreaseTitleBottomMargin())
                    .with(decreaseBottomMargin())
                    .with(decreaseDescriptionBottomMargin())
                    .with(addCornerRadius())
                    .with(scrollBack())
            interpolator = AccelerateDecelerateInterpolator()
            duration = DURATION.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    // Hides both buttons as soon as the shrink begins.
                    view.moreButton.isVisible = false
                    view.closeDescriptionButton.isVisible = false
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                // Collapsing the text to two lines waits until the card has shrunk. On a normal
                // finish the listener is not called; only cancellation reports onAnimationEnd.
                override fun onAnimationEnd(animation: Animator?) {
                    view.scrollView.disableScroll()
                    view.description.maxLines = 2
                    inProgress = false
                    isOpened = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                    listener?.onAnimationEnd()
                }
            })

            start()
        }
    }

    // Resets only the flags and keeps the saved geometry, which also lets starts run again after a
    // cancel.
    fun clear() {
        isOpened = false
        inProgress = false
    }

    companion object {
        /**
         * Milliseconds for each set, and also the upper end of the integer timeline used by
         * moveToTop.
         */
        const val DURATION = 300
    }

    // startOpening calls onAnimationStart when it begins and onAnimationEnd when it ends.
    // Cancelling either set also calls onAnimationEnd.
    interface AnimationListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }
}
