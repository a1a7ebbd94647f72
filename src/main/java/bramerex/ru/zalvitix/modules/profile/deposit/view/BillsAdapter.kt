/*
 * RecyclerView adapter over its own list of Deposit cards. setData replaces the list and redraws
 * everything, getItem lets callers find the card at a position, and each holder binds a card's
 * name and formatted balance.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.util.BalanceFormatter

/** The client's deposits as cards: name and balance (bonus deposits in bonus points). */
class BillsAdapter : RecyclerView.Adapter<BillsAdapter.BillHolder>() {

    private val items = mutableListOf<Deposit>()
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillHolder =
        BillHolder(LayoutInflater.from(parent.context).inflate(R.layout.deposit_bill_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BillHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The list is copied into the adapter's own storage, so later changes to the caller's list do
     * not reach the adapter.
     */
    fun setData(data: List<Deposit>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns null for a position outside the list instead of throwing, for example -1 or a
     * position past the end.
     */
    fun getItem(position: Int): Deposit? = items.getOrNull(position)

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    class BillHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder keeps its own formatter.
         */
        private val balanceFormatter = BalanceFormatter()

        fun bind(item: Deposit) {
            // Bonus deposits show the bonus sign after the balance; others show the currency sign.
            val currency = if (item.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
            itemView.findViewById<TextView>(R.id.billName).text = item.name
            itemView.findViewById<TextView>(R.id.billBalance).text = "${balanceFormatter.formatBalance(item.balance)} $currency"
        }
    }
}
