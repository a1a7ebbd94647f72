/*
 * Shows a loyalty bonus screen built from one BonusInfoItem passed as a Parcelable fragment
 * argument through newInstance. The fragment has no presenter: it reads the item once in
 * initViewsKotlin and fills the bonus card, per-status purchase and discount labels, a progress
 * bar and a hint about the next status. The statuses list is read as ordered by rising purchase
 * threshold, because the last entry is taken as the maximum, the first as the minimum, and the
 * next status is the first with a higher threshold.
 */
package bramerex.ru.zalvitix.modules.profile.loyalty.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.loyalty_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.zalvitix.modules.profile.loyalty.LoyaltyAssembler
import bramerex.ru.zalvitix.util.UIUtils

class LoyaltyFragment : BaseFragment<Unit>() {

    companion object {
        private const val BONUS_INFO_ARGUMENT = "BONUS_INFO_ARGUMENT"

        fun newInstance(item: BonusInfoItem): LoyaltyFragment {
            return LoyaltyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BONUS_INFO_ARGUMENT, item)
                }
            }
        }
    }

    override fun getLayoutResource() = R.layout.loyalty_fragment

    override fun initPresenter() {
        super.initPresenter()
        LoyaltyAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.bonus_screen_title))
        showToolbarBackButton(true)
        // When the argument is missing, only the toolbar is set up and the rest of the screen
        // keeps its layout defaults.
        getBonusInfoItem()?.let { bonusInfoItem ->
            bonusInfoCard.initView(bonusInfoItem)
            bonusInfoCard.hideArrow()
            initStatuses(bonusInfoItem)
            initMainProgress(bonusInfoItem)
            initInfoText(bonusInfoItem)
            allPurchases.text =
                "${bonusInfoItem.purchases.toInt()} ${PaymentSettings.CURRENCY_SYMBOL}"
        }
    }

    private fun initStatuses(item: BonusInfoItem) {
        // Status i fills the i-th child of each row. Statuses beyond the row's children, or
        // children that are not TextViews, are skipped because the safe cast yields null.
        for (i in 0..item.statuses.lastIndex) {
            val status = item.statuses[i]
            (purchasesLayout.getChildAt(i) as? TextView)?.text = status.purchasesFormatted
            (discountsLayout.getChildAt(i) as? TextView)?.let { discount ->
                discount.text = "${status.discount}%"
                // The status colour string is parsed with a default resource colour as fallback.
                // If the fragment has no context, the colour step is skipped.
                val firstColor = context?.let {
                    UIUtils.parseColor(
                        status.firstColor,
                        ContextCompat.getColor(it, R.color.base_status_bonus_info_first_color)
                    )
                }
                firstColor?.let {
                    UIUtils.setColorDrawable(it, discount.background)
                    discount.setTextColor(ColorStateList.valueOf(it))
                }
            }
        }
    }

    private fun initMainProgress(item: BonusInfoItem) {
        val maxStatus = item.statuses.lastOrNull() ?: return
        // The bar's range runs up to the top status threshold and the current purchases go into
        // secondaryProgress. For example, a maximum of 10000 and purchases of 4500 fill 45%.
        purchasesFullProgress.max = maxStatus.purchases.toInt()
        purchasesFullProgress.secondaryProgress = item.purchases.toInt()
    }

    private fun initInfoText(item: BonusInfoItem) {
        val maxStatus = item.statuses.lastOrNull() ?: return
        val minStatus = item.statuses.firstOrNull() ?: return
        // Example with thresholds 1000, 5000 and 10000: purchases of 12000 give the maximum-status
        // message. Purchases of 500 take the branch below and need 500 more to reach the first
        // status. Purchases of 3000 fall through to the last case, naming the current status and
        // 2000 to go for the 5000 one.
        if (item.purchases >= maxStatus.purchases) {
            nextMonthInfoText.text = getString(
                R.string.bonus_screen_next_month_status_maximum, maxStatus.name
            )
            return
        }
        if (item.purchases < minStatus.purchases) {
            // Below the minimum, find returns the first status, so the message counts what remains
            // to reach the lowest status.
            val nextStatus =
                item.statuses.find { status -> status.purchases > item.purchases } ?: return
            nextMonthInfoText.text = getString(
                R.string.bonus_screen_next_month_status_description,
                (nextStatus.purchases - item.purchases).toInt().toString(),
                nextStatus.name
            )
            return
        }
        // If no status lies above the current purchases, the text is left unchanged.
        val nextStatus =
            item.statuses.find { status -> status.purchases > item.purchases } ?: return
        nextMonthInfoText.text = getString(
            R.string.bonus_screen_next_month_status_description_some_success,
            item.appropriateStatusInfo.name,
            (nextStatus.purchases - item.purchases).toInt().toString(),
            nextStatus.name
        )
    }

    private fun getBonusInfoItem(): BonusInfoItem? {
        // This returns null when there are no arguments or the key is absent.
        return arguments?.getParcelable(BONUS_INFO_ARGUMENT)
    }
}
