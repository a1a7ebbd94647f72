/*
 * Shows a list of purchased services in a RecyclerView, one inflated row per service with its name
 * and count. Callers push whole lists through setData or empty it with clear, and each call
 * redraws every row.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.util.DateSmallFormatter

class PurchasedServicesAdapter: RecyclerView.Adapter<PurchasedServicesAdapter.PurchasedServicesHolder>() {

    /**
     * Holds copies of the caller's elements, so a later change to the caller's list shows only
     * after another setData.
     */
    private val items = mutableListOf<Service>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedServicesHolder {
        return PurchasedServicesHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.membership_card_service_item,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PurchasedServicesHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class PurchasedServicesHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Service) {
            itemView.findViewById<TextView>(R.id.tvServiceName).text = item.name
            // Setting the plain count on every bind keeps a reused row from showing an end date
            // left over from its previous item.
            itemView.findViewById<TextView>(R.id.tvCount).text = "${item.count}"

            item.endDate?.let {
                // With count 3 and an end date, the row reads "3 до " followed by the formatted
                // date.
                itemView.findViewById<TextView>(R.id.tvCount).text = "${item.count} до ${DateSmallFormatter.format(it)}"
            }
        }
    }

    fun setData(data: List<Service>?) {
        // A null list is ignored and the current rows stay, so only clear() empties the adapter.
        data?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
