/*
 * Adapts LeftMenuAdapter by hiding its first Settings.TAB_BAR_ITEMS_COUNT entries and shifting
 * every index by that amount. For example, with 10 entries and a count of 4, it shows 6 rows, and
 * row 0 is entry 4.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.content.Context

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter

class MoreListViewAdapter(context: Context, presenter: SideMenuPresenter) :
    LeftMenuAdapter(context, presenter) {

    override fun getCount(): Int {
        return super.getCount() - Settings.TAB_BAR_ITEMS_COUNT
    }

    override fun getItem(i: Int): MenuItem {
        return super.getItem(i + Settings.TAB_BAR_ITEMS_COUNT) as MenuItem
    }

    override fun getItemId(i: Int): Long {
        return super.getItemId(i + Settings.TAB_BAR_ITEMS_COUNT)
    }
}
