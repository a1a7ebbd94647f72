package bramerex.ru.zalvitix.app.menu

import bramerex.ru.zalvitix.app.menu.presenter.MenuItem

/** The menu (side menu, tab bar, More list), filled from "menu_items" of the app settings. */
object SideMenuSettings {

    @JvmField val items: MutableList<MenuItem> = mutableListOf()
}
