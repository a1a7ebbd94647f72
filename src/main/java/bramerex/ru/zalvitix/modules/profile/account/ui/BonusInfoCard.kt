/*
 * Custom card that shows a loyalty status from a BonusInfoItem. It draws a vertical colour
 * gradient for the current status, shows the balance, status name and discount, and fills a
 * progress bar. The layout is inflated in the constructor, and initView then fills it. The bar
 * shows purchase progress when the item asks for purchases on the card; otherwise it uses a fixed
 * 0 to 100 scale painted in the next status's second colour. hideArrow can be called separately to
 * remove the arrow.
 */
package bramerex.ru.zalvitix.modules.profile.account.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.util.UIUtils

class BonusInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Attaching the inflated layout to this view means every later findViewById call searches the
     * card's own children.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.bonus_info_card, this, true)
    }

    /**
     * Each call sets every bound field again from the item, so the card can be rebound; it never
     * touches the arrow's visibility.
     */
    fun initView(item: BonusInfoItem) {
        initColoredBackground(item)
        initTextAndProgress(item)
        findViewById<TextView>(R.id.balance).text = item.balance
        findViewById<TextView>(R.id.currentStatus).text = item.currentStatus.name
        findViewById<TextView>(R.id.discount).text = item.discount
    }

    fun hideArrow() {
        findViewById<ImageView>(R.id.arrow).visibility = View.GONE
    }

    private fun initTextAndProgress(item: BonusInfoItem) {
        findViewById<TextView>(R.id.purchases).text = item.purchasesLeft
        findViewById<TextView>(R.id.infoText).text = item.infoText
        if (item.showPurchasesOnCard) {
            findViewById<TextView>(R.id.purchases).visibility = View.VISIBLE
            initProgress(item)
        } else {
            findViewById<TextView>(R.id.purchases).visibility = View.GONE
            initNextStatusProgress(item)
        }
    }

    private fun initProgress(item: BonusInfoItem) {
        findViewById<ProgressBar>(R.id.purchasesProgress).max =
            (item.purchases + item.progress).toInt()
        findViewById<ProgressBar>(R.id.purchasesProgress).secondaryProgress =
            item.purchases.toInt()
    }

    private fun initNextStatusProgress(item: BonusInfoItem) {
        // The scale is fixed with no secondary fill, and the progress drawable is then swapped for
        // a solid ColorDrawable in the appropriate status's second colour.
        findViewById<ProgressBar>(R.id.purchasesProgress).max = 100
        findViewById<ProgressBar>(R.id.purchasesProgress).secondaryProgress = 0
        val color = UIUtils.parseColor(
            item.appropriateStatusInfo.secondColor,
            ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color)
        )
        findViewById<ProgressBar>(R.id.purchasesProgress).progressDrawable =
            ColorDrawable(color)
    }

    private fun initColoredBackground(item: BonusInfoItem) {
        val firstColor = UIUtils.parseColor(
            item.currentStatus.firstColor,
            ContextCompat.getColor(context, R.color.base_status_bonus_info_first_color)
        )
        val secondColor = UIUtils.parseColor(
            item.currentStatus.secondColor,
            ContextCompat.getColor(context, R.color.base_status_bonus_info_second_color)
        )
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(firstColor, secondColor)
        )
        findViewById<View>(R.id.coloredBackground).background = gradient
    }
}
