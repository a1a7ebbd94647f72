package bramerex.ru.zalvitix.app.menu.view

/** What the menu presenter updates: the side menu, the tab bar and the More screens. */
interface SideMenuView {
    fun updateNotificationCount(count: Int)
    fun showClub(name: String)
    fun updateOnlineCount(count: Int)
    fun updateView()
}
