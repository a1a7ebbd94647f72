/*
 * Builds the bottom tab bar from SideMenuSettings.items inside the activity's layout and connects
 * it to a Dagger-injected SideMenuPresenter, acting as that presenter's SideMenuView.
 * initBottomNavigationBar must run before anything reads presenter, because it injects and binds
 * the presenter, fills the menu, styles it and installs the selection listener. Tab taps go to
 * presenter.menuItemSelected. Presenter callbacks come back through updateView, which shows or
 * hides the chat badge on the activity.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.content.res.ColorStateList
import android.view.Menu
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.ModuleTypes
import bramerex.ru.zalvitix.app.menu.MoreSettings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.util.UIUtils

/**
 * Класс для создания и настройки боттом навигейшн бара
 */
class BottomNavigationBar(private val activity: MainActivity, private val navigator: FragmentNavigator) : SideMenuView {
    val bottomNavigationBar: BottomNavigationView
    /**
     * Filled by Dagger in initPresenter; because it is lateinit, reading it earlier throws.
     */
    @Inject lateinit var presenter: SideMenuPresenter


    init {
        // The activity's content view must already be set, since the bar is looked up by id when
        // this object is constructed.
        this.bottomNavigationBar = activity.findViewById(R.id.bottomNavigationBar)
    }

    /**
     * Построить UI с навигейшн баром
     * Проинициализировать и внедрить нужный презентер и создать модели для отображения меню
     */
    fun initBottomNavigationBar() {
        val menuItems: MutableList<MenuItem> = mutableListOf()

        // Injection must come first, because requestUnreadMessages on the next line reads the
        // lateinit presenter.
        initPresenter()
        presenter.requestUnreadMessages()

        menuItems.addAll(SideMenuSettings.items)

        // A More tab is inserted only when there are more items than TAB_BAR_ITEMS_COUNT; a null
        // MORE_TITLE gives it an empty label.
        if (menuItems.size > Settings.TAB_BAR_ITEMS_COUNT) {
            val moreItem = MenuItem(MoreSettings.MORE_TITLE.value ?: "", R.drawable.more, ModuleTypes.MORE)
            menuItems.add(Settings.MORE_TAB_NUMBER, moreItem)
        }

        // The loop stops after index TAB_BAR_ITEMS_COUNT, so at most TAB_BAR_ITEMS_COUNT + 1
        // entries are added. For example, with a count of 4 and 7 items (More included), indices 0
        // to 4 give five tabs. Each item's type doubles as its menu id, which the listener passes
        // on.
        for ((index, tab) in menuItems.withIndex()) {
            bottomNavigationBar.menu.add(Menu.NONE, tab.type, Menu.NONE, tab.name).setIcon(tab.image)

            if (index == Settings.TAB_BAR_ITEMS_COUNT) break
        }

        initBarUI()

        // Tapping the chat tab clears its badge before routing. Returning true lets the bar mark
        // the tapped item as selected.
        bottomNavigationBar.setOnNavigationItemSelectedListener { item ->
            if (item.itemId == ModuleTypes.CHAT){
                activity.hideChatIndicator()
            }
            presenter.menuItemSelected(item.itemId)
            true
        }
    }

    /**
     * Создать ColorStateList для таббара в зависимости от состояния
     *
     * @return цвет таббара
     */
    private fun createColorStateList(): ColorStateList {
        // States are matched in order: an unchecked item gets darker gray and a checked one gets
        // the configured selected color.
        return ColorStateList(
                arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                        ContextCompat.getColor(activity, android.R.color.darker_gray),
                        Settings.TAB_BAR_SELECTED_ITEM_COLOR
                )
        )
    }

    /**
     * Применить ColorStateList
     */
    private fun applyColorStateList() {
        val colorStateList = createColorStateList()
        // The same list tints both icons and labels, so they change color together.
        bottomNavigationBar.itemIconTintList = colorStateList
        bottomNavigationBar.setItemTextColor(colorStateList)
    }

    /**
     * Проинициализировать внешний вид бара
     */
    private fun initBarUI() {
        val menuView = bottomNavigationBar.getChildAt(0) as BottomNavigationMenuView

        UIUtils.disableShiftMode(bottomNavigationBar)
        applyColorStateList()
    }

    fun onBackPressed() {
        presenter.pressedBack()
    }

    /**
     * Настроить Dagger и инициализировать нужный презентер
     */
    private fun initPresenter() {
        (activity.application as ZalviTixApp).components().sideMenuComponents().presenter().inject(this)
        // The view and navigator are handed over right after injection, so the presenter's
        // callbacks and navigation have targets.
        presenter.setView(this)
        presenter.setNavigator(navigator)
    }

    /**
     * The bar has no place for counts or club names, so these SideMenuView callbacks do nothing.
     */
    override fun updateNotificationCount(count: Int) {

    }

    override fun showClub(name: String) {

    }


    override fun updateOnlineCount(count: Int) {

    }

    override fun updateView(){
        // A null chatBadgeData means nothing is unread, so the badge is removed; any other value
        // shows it.
        if (presenter.chatBadgeData == null){
            activity.hideChatIndicator()
        } else activity.showChatIndicator()
    }
}
