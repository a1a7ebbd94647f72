/*
 * Shows the debt rows the presenter builds and sends the user's taps back to it. initPresenter has
 * the assembler wire the presenter, and requestData asks that presenter for data. The presenter
 * answers through updateView, which refills the list shared with the adapter and redraws it. The
 * LastAdapter maps each row class to a layout. Only DebtItem rows get custom binding and a click
 * handler, and a click reaches the presenter only for rows that carry a cost.
 */
package bramerex.ru.zalvitix.modules.profile.debts.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentDebtCheckItemBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.debts.DebtsAssembler
import bramerex.ru.zalvitix.modules.profile.debts.presenter.DebtsPresenter
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtServiceItem
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem
import bramerex.ru.zalvitix.util.BalanceFormatter
import com.github.nitrico.lastadapter.LastAdapter

/**
 * The client's unpaid receipts: each receipt's services and its total; a tap on a total pays that receipt,
 * "pay all" pays every debt with one order.
 */
class DebtsFragment : BaseFragment<DebtsPresenter>(), DebtsView {

    private val balanceFormatter = BalanceFormatter()
    /**
     * Backing list shared with the adapter. updateView changes it in place, so each change must be
     * followed by notifyDataSetChanged or the adapter shows stale rows.
     */
    private val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<LineDividerItem>(R.layout.component_line_divider)
        .map<DebtServiceItem>(R.layout.component_debt_service_item)
        .map<DebtItem, ComponentDebtCheckItemBinding>(R.layout.component_debt_check_item) {
            onBind { holder ->
                val item = list.getOrNull(holder.adapterPosition) as? DebtItem ?: return@onBind
                holder.binding.root.findViewById<TextView>(R.id.title).text = item.text
                // A row with a null cost gets an empty value text. A row with a cost shows the
                // formatted balance followed by the currency sign, separated by a space.
                holder.binding.root.findViewById<TextView>(R.id.value).text =
                    item.cost?.let { "${balanceFormatter.formatBalance(it)} ${PaymentSettings.CURRENCY_SYMBOL}" } ?: ""
            }
            onClick { holder ->
                val item = list.getOrNull(holder.adapterPosition) as? DebtItem ?: return@onClick
                // Only rows with a cost reach debtClicked, so rows without a cost do nothing when
                // tapped.
                if (item.cost != null) getPresenter().debtClicked(item)
            }
        }

    override fun getLayoutResource(): Int = R.layout.debts_fragment

    override fun initPresenter() {
        DebtsAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.into(recyclerView)
        // The pay-all button sits outside the list and calls the presenter directly, whatever rows
        // are shown.
        view.findViewById<DefaultButton>(R.id.payAllButton).setOnClickListener { getPresenter().payAllDebtsClicked() }
        setToolbarTitle(getString(R.string.profile_debts_title))
        showToolbarBackButton(true)
    }

    override fun requestData() {
        getPresenter().requestData()
    }

    /**
     * Replaces every row at once and then redraws the whole list. commonDebt arrives as a string
     * and is formatted here for the total.
     */
    override fun updateView(data: List<Any>, commonDebt: String) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        // The fragment's view may already be gone when data arrives; then the safe calls skip the
        // total and only the list is updated.
        view?.findViewById<TextView>(R.id.commonDebt)?.text = getString(
            R.string.profile_debts_common_debt,
            "${balanceFormatter.formatBalance(commonDebt)} ${PaymentSettings.CURRENCY_SYMBOL}"
        )
    }
}
