package bramerex.ru.zalvitix.app.menu.presenter

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.menu.view.SideMenuView

/** The menu (side menu, tab bar, More screen): opens the screen of a menu item, counts, club name. */
interface SideMenuPresenter {
    /** Badge of the chat item (type 15), null when there is none. */
    val chatBadgeData: BadgeData?

    /** The module that waits for the login, opened by [openPendingModule]. */
    var pendingModule: Int?

    fun setView(view: SideMenuView?)
    fun setNavigator(navigator: FragmentNavigator?)
    fun menuItemSelected(type: Int)
    fun menuItemSelected(item: MenuItem, type: Int)
    fun requestUnreadMessages()
    fun requestClub()
    fun reload()
    fun pressedBack()
    fun getData(index: Int): MenuItem
    fun openPendingModule()
}
