/*
 * Shows services in a RecyclerView, one row per service with its name and count. setData and clear
 * change the adapter's own list and then redraw every row.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.membership_card_service_item.view.*

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.entity.Service

class MembershipCardServicesAdapter :
        RecyclerView.Adapter<MembershipCardServicesAdapter.MembershipCardServicesHolder>() {

    private val items = mutableListOf<Service>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipCardServicesHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.membership_card_service_item, parent, false)
        return MembershipCardServicesHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MembershipCardServicesHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * A null list is ignored and the current rows stay on screen. Otherwise the elements are
     * copied into items, so later changes to the caller's list don't reach the adapter until
     * setData runs again.
     */
    fun setData(data: MutableList<Service>?) {
        if (data != null) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class MembershipCardServicesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Service) {
            itemView.tvServiceName.text = item.name
            // The count is blank only when the id is empty and the count is 0.0. A service with an
            // id and a count of 0.0 shows "0.0", and a count of 3.0 shows "3.0".
            itemView.tvCount.text = if (item.id.isEmpty() && item.count == 0.0) "" else item.count.toString()
        }
    }
}
