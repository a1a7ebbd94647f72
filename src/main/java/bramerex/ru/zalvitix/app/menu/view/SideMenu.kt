/*
 * Side menu of the drawer screen. initSideMenu must run before any other call. It injects the
 * presenter, registers this class as its view along with the navigator, binds the list and asks
 * for the unread count. open, onBackPressed and the view callbacks then use the drawer, presenter
 * and adapter it set up. A tap goes to the presenter, which gets both the item and its type.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.widget.ListView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import javax.inject.Inject
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter

/** The side menu (drawer with the menu list) of MainActivity; a tap opens the item's screen and closes the drawer. */
class SideMenu(private val activity: MainActivity, private val navigator: FragmentNavigator) : SideMenuView {

    /**
     * Set by the injector in initSideMenu; because it is lateinit, reading it earlier throws.
     */
    @Inject lateinit var presenter: SideMenuPresenter

    private var drawerLayout: DrawerLayout? = null
    private var adapter: LeftMenuAdapter? = null

    fun initSideMenu() {
        (activity.application as ZalviTixApp).components().sideMenuComponents().presenter().inject(this)
        presenter.setView(this)
        presenter.setNavigator(navigator)
        // Looked up in the activity's layout, so a layout without the drawer leaves it null and
        // open does nothing.
        drawerLayout = activity.findViewById(R.id.drawerLayout)
        val list = activity.findViewById<ListView>(R.id.menu_list_view)
        adapter = LeftMenuAdapter(activity, presenter)
        list?.adapter = adapter
        // Header rows come first in the ListView's positions, so their count is subtracted to get
        // the menu index. Example: with one header, a tap at position 3 gives menu item 2.
        list?.setOnItemClickListener { _, _, position, _ ->
            val item = presenter.getData(position - list.headerViewsCount)
            presenter.menuItemSelected(item, item.type)
            // The drawer closes after the presenter has handled the tap.
            drawerLayout?.closeDrawer(GravityCompat.START)
        }
        // Asked only after setView, so the presenter already has this menu as its view when the
        // count comes back.
        presenter.requestUnreadMessages()
    }

    fun open() {
        drawerLayout?.openDrawer(GravityCompat.START)
    }

    fun onBackPressed() {
        presenter.pressedBack()
    }

    /**
     * The count itself isn't kept here; the rows are redrawn so the adapter shows the current
     * data.
     */
    override fun updateNotificationCount(count: Int) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The drawer shows neither a club name nor an online count, so these two calls do nothing
     * here.
     */
    override fun showClub(name: String) {}

    override fun updateOnlineCount(count: Int) {}

    override fun updateView() {
        adapter?.notifyDataSetChanged()
    }
}
