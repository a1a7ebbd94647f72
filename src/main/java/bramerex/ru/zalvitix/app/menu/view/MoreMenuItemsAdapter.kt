/*
 * Lists the side-menu entries in a RecyclerView, typically the ones that do not fit in the tab
 * bar. The entry list is built once at construction. Each row is inflated from more_menu_item, and
 * the holder binds it. A tap on a row is passed to the callback given to the constructor.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem
import bramerex.ru.zalvitix.ui.ChangeFontTextView

class MoreMenuItemsAdapter(val onMenuItemClickListener: (item: MenuItem) -> Unit) :
    RecyclerView.Adapter<MoreMenuItemsAdapter.MoreMenuItemsHolder>() {

    /**
     * Built once: when the menu has more entries than Settings.TAB_BAR_ITEMS_COUNT, only the tail
     * is kept (a count of 4 with 9 entries keeps indexes 4 to 8); otherwise the whole list is
     * used, then filtered. Later changes to SideMenuSettings.items are not seen.
     */
    private val items = initItems()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuItemsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.more_menu_item, parent, false)
        return MoreMenuItemsHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MoreMenuItemsHolder, position: Int) {
        holder.bind(items[position])
    }

    // Items of types 7 and 24 are not shown in this list
    private fun initItems() = (if (SideMenuSettings.items.size > Settings.TAB_BAR_ITEMS_COUNT)
        SideMenuSettings.items.subList(
            Settings.TAB_BAR_ITEMS_COUNT, SideMenuSettings.items.size
        )
    else SideMenuSettings.items).filter {
        it.type != 7 && it.type != 24
    }

    inner class MoreMenuItemsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Icon, name, description and click listener are all reset on every bind, so a recycled
         * row never keeps the previous item's data or action.
         */
        fun bind(item: MenuItem) = with(itemView) {
            findViewById<ImageView>(R.id.ivIcon).setImageResource(item.image)
            findViewById<ChangeFontTextView>(R.id.tvMenuItemName).setText(item.name)
            contentDescription = item.contentDescription
            setOnClickListener { onMenuItemClickListener.invoke(item) }
        }
    }
}
