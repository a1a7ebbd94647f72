/*
 * ListView adapter for the menu. The row count comes from SideMenuSettings.items, while each row's
 * item comes from the presenter's getData, so both must describe the same list in the same order.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter

/** Rows of the menu list: icon and name of each menu item. */
open class LeftMenuAdapter(private val context: Context, private val presenter: SideMenuPresenter) : BaseAdapter() {

    /**
     * The count is read from the shared settings list on each call. After that list changes,
     * notifyDataSetChanged is needed before the ListView redraws.
     */
    override fun getCount(): Int = SideMenuSettings.items.size

    override fun getItem(i: Int): Any = presenter.getData(i)

    /**
     * The position doubles as the id, so ids do not stay with an item when the list changes.
     */
    override fun getItemId(i: Int): Long = i.toLong()

    override fun getView(i: Int, convertView: View?, parent: ViewGroup?): View {
        // Rows are recycled, so icon, name and description are set on every call, not only when
        // the row is inflated.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.more_menu_item, parent, false)
        val item = getItem(i) as MenuItem
        // The view lookups are null-safe, so a row layout without the icon or the name view still
        // gets its other fields.
        view.findViewById<ImageView>(R.id.ivIcon)?.setImageResource(item.image)
        view.findViewById<TextView>(R.id.tvMenuItemName)?.text = item.name
        // The item's own description, read by accessibility services.
        view.contentDescription = item.contentDescription
        return view
    }
}
