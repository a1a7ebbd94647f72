/*
 * Tests that the app starts on the right screen and that each way of reaching a module shows that
 * module's fragment in R.id.content_frame: the launcher, the tab bar, the side menu, the
 * navigator's type-to-screen switch, notification intents, module links and push messages. Each
 * test starts from AppRun.launch() and names the shown screen by its fragment's simple class name.
 * SCREENS maps each menu type to the expected name. The backend is started once for the class in
 * startBackend.
 */
package bramerex.ru.zalvitix.app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import androidx.fragment.app.Fragment
import backend.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.fcm.FcmMessagingService

/** The program's start: launcher, first tab, tab bar, side menu, the type-to-screen switch, intents, links and push. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Simple class name of the fragment now in the content frame, or null when the frame is empty;
     * every assertion below compares screens by this name.
     */
    private fun screen(activity: MainActivity): String? =
        activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.javaClass?.simpleName

    @Test
    fun launcherOpensTheTabBarOnTheFirstTabWithTheBackendsTimetable() {
        // Launched with no intent, so the app takes its default start path.
        val activity = AppRun.launch()

        assertTrue(activity is BottomNavigationBarActivity)
        // The first tab is type 3, which SCREENS maps to TimeTableFragment.
        assertEquals("TimeTableFragment", screen(activity))
        val texts = AppRun.visibleTexts(activity.window.decorView)
        // The text comes from the backend's timetable, so this checks that the data loaded as well
        // as that the screen opened; the message lists every visible text when it fails.
        assertTrue(texts.toString(), texts.contains("Зал групповых программ"))
        // The app records the launched activity as its current one.
        assertEquals(activity, ZalviTixApp.currentActivity)
    }

    @Test
    fun everyMenuTypeOpensItsScreen() {
        val activity = AppRun.launch()
        // Type 13 is the login screen (SCREENS[13] = SmsLoginFragment), which AppRun.signIn needs
        // to be showing.
        activity.navigator.navigate(13)
        AppRun.settle(100)
        AppRun.signIn(activity) // the login-only modules open too
        for (item in SideMenuSettings.items) {
            activity.navigator.navigate(item.type)
            AppRun.settle(100)
            // A type with no SCREENS entry expects null, so any menu type missing from the map
            // fails here unless its screen is empty.
            assertEquals("type ${item.type}", SCREENS[item.type], screen(activity))
        }
    }

    @Test
    fun tabBarOpensItsTabsAndAsksForLoginFirstForTheProfile() {
        val activity = AppRun.launch()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)

        // The tab ids are the menu types themselves, in bar order.
        assertEquals(listOf(3, 2, 17, 5, 11), (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })
        // Tab 3 is skipped because it is already selected at launch. Type 17 gives the login
        // screen because no one is signed in yet.
        for ((type, expected) in listOf(2 to "TeamFragment", 17 to "SmsLoginFragment", 5 to "PromotionsFragment3", 11 to SCREENS[11])) {
            bar.selectedItemId = type
            AppRun.settle(100)
            assertEquals("tab $type", expected, screen(activity))
        }
    }

    @Test
    fun sideMenuOpensEachItemsScreenOrTheLoginFirst() {
        // Set before launch, so the launcher opens plain MainActivity rather than the tab-bar
        // subclass.
        Settings.MENU_TYPE = Settings.SIDE_MENU_TYPE
        val activity = AppRun.launch()
        assertEquals(MainActivity::class.java, activity.javaClass)
        assertEquals("the first screen, as the tab bar's", SCREENS[Settings.FIRST_OPENED_MENU_ITEM_TYPE], screen(activity))

        val list = activity.findViewById<ListView>(R.id.menu_list_view)
        // The list's adapter positions are taken to follow SideMenuSettings.items, so position n
        // is tapped and the type is read from items[n].
        for (position in 0 until list.adapter.count) {
            val type = SideMenuSettings.items[position].type
            // getView builds a row view so that performItemClick reaches the list's item listener
            // as a real tap would.
            list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
            AppRun.settle(100)
            // Signed out, a login-only module shows the login screen in place of its own.
            val expected = if (Settings.AUTHENTICATION_NEEDED_MODULES.contains(type)) "SmsLoginFragment" else SCREENS[type]
            assertEquals("item of type $type", expected, screen(activity))
        }
    }

    @Test
    fun notificationActionsAndLinksOpenTheirScreens() {
        // A notification action passed as the launch intent opens the matching screen directly.
        assertEquals("NotificationsFragment", screen(AppRun.launch(Intent(ZalviTixApp.BASE_NOTIFICATION))))
        assertEquals("ChatRoomFragment", screen(AppRun.launch(Intent(ZalviTixApp.CHAT_NOTIFICATION))))
        assertEquals("NewsFragment", screen(AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("zalvitix://module/10")))))
        // a login-only module's link: the login first, then that module
        val linked = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("zalvitix://module/17")))
        assertEquals("SmsLoginFragment", screen(linked))
        AppRun.signIn(linked)
        // After sign-in, the module that the link asked for (17) opens without a second link.
        assertEquals("AccountFragment", screen(linked))
    }

    @Test
    fun pushMessageIsNotifiedAndOpensTheChatAndANewTokenReachesTheBackend() {
        val activity = AppRun.launch()
        // Robolectric creates the messaging service and runs its creation lifecycle, so the
        // callbacks below act as they would in a running app.
        val service = Robolectric.setupService(FcmMessagingService::class.java)

        // A data-only message of type "chat"; the chat room is expected from the tapped
        // notification below.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("type", "chat").addData("title", "Новое сообщение").build())
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        // The notification's PendingIntent is unwrapped to the Intent it would start, which is
        // then launched as the app.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("ChatRoomFragment", screen(AppRun.launch(opened)))

        service.onNewToken("push-token-1")
        AppRun.settle()
        // The new token is expected as a row in the backend's devices table.
        assertTrue(AppRun.backend().rows("devices").any { it.get("token")?.asString == "push-token-1" })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once before the class's tests, so the backend is up before any activity starts.
            AppRun.backend()
        }

        /**
         * Menu type to the simple name of the fragment that type opens. The tests look up missing
         * types as null.
         */
        val SCREENS = mapOf(
            2 to "TeamFragment", 3 to "TimeTableFragment", 4 to "ContactsFragment", 5 to "PromotionsFragment3",
            7 to "NotificationsFragment", 8 to "SelectClubFragment", 10 to "NewsFragment", 11 to "NewMoreScreen",
            12 to "AnalysisFragment", 13 to "SmsLoginFragment", 14 to "UserInputDataFragment", 15 to "ChatRoomFragment",
            16 to "CategoriesFragment", 17 to "AccountFragment", 19 to "OnlineMaterialCategoriesFragment",
            20 to "DepartmentsFragment", 21 to "ScheduledLessonsFragment2", 22 to "GoodsCategoriesFragment",
            23 to "PersonalAppointmentFragment", 25 to "ClubCardsFragment", 31 to "OnlineRentaServiceFragment",
            33 to "NotebookProgressFragment", 55 to "QRCodeFragment", 56 to "PrePaymentFragment"
        )
    }
}
