/*
 * Hosts fragment navigation with a toolbar and side menu, choosing the first screen from the
 * launch intent. onCreate builds the navigator before the menu and action handling, because both
 * use it. Back presses are posted to the main thread, and a press made while paused is replayed
 * from onResume. onSaveInstanceState may drop the saved fragment state, so a later recreation
 * opens the first fragment instead of restoring fragments.
 */
package bramerex.ru.zalvitix.app

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.gu.toolargetool.sizeTreeFromBundle

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.view.SideMenu

open class MainActivity : ToolbarActivity() {

    lateinit var navigator: FragmentNavigator
    private lateinit var rootLayout: ViewGroup

    private var sideMenu: SideMenu? = null
    private var isResumed = false
    private var hasPendingBackPressed = false

    /**
     * Actions are checked in order: notification actions and view intents go through the
     * navigator, and otherwise the first fragment opens only when no fragment state was restored,
     * so a recreated activity keeps its restored fragments.
     */
    private fun handleAction(savedInstanceState: Bundle?) {
        val action = intent.action
        if (action == ZalviTixApp.BASE_NOTIFICATION) {
            openNotificationsFragment()
        } else if (action == ZalviTixApp.CHAT_NOTIFICATION) {
            openChatFragment()
        } else if (action == Intent.ACTION_VIEW) {
            intent.data?.let { DeepLinkHandler(navigator).checkUri(it) }
        } else if (savedInstanceState == null || !savedInstanceState.containsKey(FRAGMENTS_STATE_ARG)) {
            openFirstFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(layoutResource)
        rootLayout = findViewById(R.id.full_frame)
        initToolbar()
        navigator = createFragmentNavigator()
        createMenu()
        handleAction(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Drop the saved fragments state when the bundle grows too large
        val size = sizeTreeFromBundle(outState).totalSize
        // With the threshold at 400 * 1024 = 409600 bytes, a 500 KB bundle loses its fragment
        // state key, and handleAction then opens the first fragment on recreation.
        if (size > BYTES_THRESHOLD) {
            outState.remove(FRAGMENTS_STATE_ARG)
        }
    }

    fun showNotificationsIndicator() {}

    fun hideNotificationsIndicator() {}

    open fun showChatIndicator() {}

    open fun hideChatIndicator() {}

    protected fun openChatFragment() {
        navigator.openChatRooms()
    }

    protected fun openNotificationsFragment() {
        navigator.navigateToMessages()
    }

    open protected val layoutResource: Int
        @LayoutRes
        protected get() = R.layout.activity_main

    open protected fun createMenu() {
        sideMenu = SideMenu(this, navigator)
        sideMenu?.initSideMenu()
    }

    /**
     * Posting runs the work on a later main-thread turn; if the activity has paused by then, the
     * press is only recorded, and onResume replays it.
     */
    override fun onBackPressed() {
        Handler().post(Runnable {
            if (isResumed) {
                popBackStackIfLastItemRemained()

                super.onBackPressed()
                sideMenu?.onBackPressed()
            } else {
                hasPendingBackPressed = true
            }
        })
    }

    private fun popBackStackIfLastItemRemained() {
        val supportFragmentManager = supportFragmentManager
        // With exactly one entry left, that entry is popped before super.onBackPressed runs, so
        // super finds an empty back stack; with zero or several entries nothing happens here.
        if (supportFragmentManager.backStackEntryCount != 1) {
            return
        }

        supportFragmentManager.popBackStackImmediate()
    }

    open protected fun openFirstFragment() {
        val types = SideMenuSettings.items.map { it.type }
        // Uses the configured first menu item type when the side menu lists it, otherwise the type
        // of the first listed item.
        sideMenu?.presenter?.menuItemSelected(if (Settings.FIRST_OPENED_MENU_ITEM_TYPE in types) Settings.FIRST_OPENED_MENU_ITEM_TYPE else types[0])
    }

    open protected fun createFragmentNavigator(): FragmentNavigator {
        return FragmentNavigator(this, supportFragmentManager)
    }

    open fun openSideMenu() {
        sideMenu?.open()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

        // onBackPressed posts again, so when the runnable runs the flag is already cleared and
        // isResumed is true.
        if (hasPendingBackPressed) {
            onBackPressed()
            hasPendingBackPressed = false
        }
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    companion object {
        private val FRAGMENTS_STATE_ARG = "android:support:fragments"
        private val BYTES_THRESHOLD = 400 * 1024
    }
}
