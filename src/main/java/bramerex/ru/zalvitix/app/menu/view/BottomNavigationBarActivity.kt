/*
 * Extends MainActivity to navigate through a bottom tab bar instead of a side menu, using layout
 * activity_tab_bar. createMenu builds the BottomNavigationBar that showChatIndicator,
 * hideChatIndicator, onBackPressed and openFirstFragment read through the lateinit navigationBar,
 * so createMenu has to run before them. A local CHAT_NOTIFICATION broadcast, registered in
 * onCreate and released in onDestroy, puts a badge view on the chat tab. That badge is inflated
 * into the tab's item view and later removed by its id. openFirstFragment picks the starting tab
 * from settings and keeps the presenter and the bar's selection in step.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.subjects.PublishSubject
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.ModuleTypes
import bramerex.ru.zalvitix.app.menu.SideMenuSettings

open class BottomNavigationBarActivity : MainActivity() {

    lateinit var navigationBar: BottomNavigationBar
    val eventsSubject = PublishSubject.create<String>()
    /**
     * Reacts only to CHAT_NOTIFICATION; a null intent or any other action is ignored.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            if (intent?.action == ZalviTixApp.CHAT_NOTIFICATION){
                showChatIndicator()
            }
        }
    }

    override val layoutResource get() = R.layout.activity_tab_bar

    /**
     * Создать бар с табами
     */
    override fun createMenu() {
        navigationBar = BottomNavigationBar(this, navigator)
        navigationBar.initBottomNavigationBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This registration is paired with the unregister call in onDestroy, so the receiver lives
        // exactly as long as the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiver, IntentFilter(ZalviTixApp.CHAT_NOTIFICATION))
        setEmptyToolbarTitle()
    }


    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
        super.onDestroy()
    }

    /**
     * Спрятать таб бар
     */
    fun hideNavigationBar() {
        // Looks the bar up by id rather than through navigationBar, so this does not depend on
        // createMenu having run.
        val bottomBar = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        bottomBar.visibility = View.GONE
    }

    /**
     * Показать таб бар
     */
    fun showNavigationBar() {
        val bottomBar = findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        bottomBar.visibility = View.VISIBLE
    }

    /**
     * Нажатие кнопки назад
     */
    override fun onBackPressed() {
        // The presenter is told about back first, and then the screen is forced to portrait
        // whichever branch follows.
        navigationBar.onBackPressed()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // When SmsLoginFragment is present, back pops every entry down to and including the one
        // named SmsLoginFragment instead of using the default handling. The check uses a fragment
        // tag and the pop uses a back-stack name, so both must be that same string.
        if (supportFragmentManager.findFragmentByTag("SmsLoginFragment") == null) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack("SmsLoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Показать оповещение на табе чата
     */
    override fun showChatIndicator() {
        val menu = navigationBar.bottomNavigationBar.menu
        if (menu.size() > 0) {
            var i = 0
            while (i < menu.size()) {
                // Menu index i matches child i of the menu view, which is how the chat item's view
                // is found.
                if (menu.getItem(i).itemId == ModuleTypes.CHAT) {
                    val bottomMenuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                    val navItemView = bottomMenuView?.getChildAt(i) as? BottomNavigationItemView
                    // Inflated against the menu view only to get layout params; the badge is not
                    // attached at this point.
                    val badge = LayoutInflater.from(this)
                            .inflate(R.layout.badge_layout, bottomMenuView, false)
                    val params = FrameLayout.LayoutParams(badge.layoutParams)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    // The badge is centered on the tab, then pushed down by the bar's margin and
                    // to the right by the badge size.
                    params.topMargin = resources.getDimension(R.dimen.design_bottom_navigation_margin).toInt()
                    params.leftMargin = resources.getDimension(R.dimen.chat_badge_size).toInt()

                    val oldBadge = navItemView?.findViewById<View>(R.id.badge)
                    // Skipped when a badge already exists, so repeated notifications never stack
                    // badges.
                    if (oldBadge == null) navItemView?.addView(badge, params)
                }
                i++
            }
        }
    }

    /**
     * Скрыть оповещение на табе чата
     */
    override fun hideChatIndicator() {
        val menu = navigationBar.bottomNavigationBar.menu
        if (menu.size() > 0) {
            var i = 0
            while (i < menu.size()) {
                if (menu.getItem(i).itemId == ModuleTypes.CHAT) {
                    val bottomMenuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                    val navItemView = bottomMenuView?.getChildAt(i) as? BottomNavigationItemView
                    // Removes the view with id badge that showChatIndicator added to the chat tab.
                    navItemView?.removeView(navItemView.findViewById(R.id.badge))
                }
                i++
            }
        }
    }

    /**
     * Открыть первый фрагмент
     */
    override fun openFirstFragment() {
        var id = firstItem
        // When the More tab sits at position 0, the fixed id 11 replaces firstItem.
        if (Settings.MORE_TAB_NUMBER == 0) id = 11

        // The presenter opens the screen, and the bar is then set to the same id so its highlight
        // matches.
        navigationBar.presenter.menuItemSelected(id)
        (findViewById<BottomNavigationView>(R.id.bottomNavigationBar)).selectedItemId = id
    }

    /**
     * Получить ТИП первого фрагмента
     *
     * @return первый фрагмент
     */
    private val firstItem: Int
        get() {
            // Types are indexed in SideMenuSettings.items, which does not include the More tab. A
            // configured type that is missing, or found at index TAB_BAR_ITEMS_COUNT or beyond,
            // falls back to the first item. For example, with a count of 4, a type found at index
            // 5 yields items[0].type. The list must not be empty.
            val list = SideMenuSettings.items.map { it.type }
            val index = list.indexOf(Settings.FIRST_OPENED_MENU_ITEM_TYPE)
            return if (index < 0 || index >= Settings.TAB_BAR_ITEMS_COUNT) SideMenuSettings.items[0].type else Settings.FIRST_OPENED_MENU_ITEM_TYPE

        }

    override fun openSideMenu() {
        //ничего не делаем - у нас бар а не сайд меню
    }
}
