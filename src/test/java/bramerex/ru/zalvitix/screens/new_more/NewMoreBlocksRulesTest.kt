/*
 * Checks, under Robolectric, three rules behind the new More screen. The app's bundled settings
 * must switch on its optional blocks and tiles. The services tile mapper must drop the Chats and
 * Materials tiles for a signed-out user. The notifications mapper must build debt, membership and
 * service cards from a client profile. Settings and ProfileSettings are static fields filled by
 * parseBundledSettings, and User.instance is a process-wide singleton, so tearDown clears the user
 * after each test and the sign-in set in one test does not reach the next.
 */
package bramerex.ru.zalvitix.screens.new_more

import com.google.gson.Gson
import com.zalvitix.kmm.data.account_data.AccountDataDto
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MoreServicesCollectionBlockUiMapperImpl
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.DebtNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.ServiceNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.mapper.NotificationsBlockMapperImpl
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.user.User

/** The rules the new More screen's blocks rest on: the settings that switch them on, the tiles, the notification cards. */
@RunWith(RobolectricTestRunner::class)
class NewMoreBlocksRulesTest {

    @After
    fun tearDown() {
        User.instance.clear()
    }

    /**
     * Fills the static Settings and ProfileSettings fields from the app's bundled settings. Every
     * test that reads those fields calls this first; tearDown does not reset them.
     */
    private fun parseBundledSettings() {
        Settings.BACKEND_URL = Settings.BACKEND_URL_DEV
        ApplicationSettingsParser(RuntimeEnvironment.getApplication() as ZalviTixApp).initAppData()
    }

    @Test
    fun bundledSettingsSwitchOnTheOptionalBlocksAndTiles() {
        parseBundledSettings()

        // These are list comparisons, so the bundled settings must name the blocks in exactly this
        // order. Only each block's type string is compared.
        assertEquals(listOf("Now_in_club", "QR", "ECS", "My_membership"), Settings.NEW_MAIN_SCREEN_BLOCKS.map { it.type })
        assertTrue(ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE)
        // Eight service tile types in their configured order; the signed-in tile count asserted
        // below is also 8.
        assertEquals(listOf(3, 2, 4, 5, 10, 15, 16, 19), Settings.SERVICES.map { it.type })
        assertEquals(listOf(21, 200, 201, 202, 203, 204, 34), Settings.PERSONAL.map { it.type })
    }

    @Test
    fun chatsAndMaterialsTilesAreHiddenWhenSignedOut() {
        parseBundledSettings()

        // The mapper reads the sign-in flag when map runs. A fresh mapper built after setting
        // isAuthenticated therefore gives the signed-in list.
        val signedOut = MoreServicesCollectionBlockUiMapperImpl().map()
        User.instance.isAuthenticated = true
        val signedIn = MoreServicesCollectionBlockUiMapperImpl().map()

        // A signed-in user gets all eight configured tiles. Removing Chats and Materials from that
        // list must give the guest list class by class and in the same order, so a guest loses
        // only those two tiles and nothing is added or reordered.
        assertEquals(8, signedIn.size)
        assertEquals(signedIn.filter { it !is MoreItemsCollectionList.Chats && it !is MoreItemsCollectionList.Materials }
            .map { it.javaClass }, signedOut.map { it.javaClass })
    }

    @Test
    fun notificationCardsForDebtsAMembershipEndingWithinTenDaysAndTwoOrFewerServicesLeft() {
        // Dates are relative to the run date, formatted as yyyy-MM-dd with Locale.US. For example,
        // a run on 2024-03-01 makes inDays(5) give "2024-03-06".
        fun inDays(days: Int): String {
            val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        }
        // the shape of the stand-in backend's /accounts/get_full_client_profile/ answer, read with Gson as Retrofit does
        fun cards(membershipEnd: String, servicesLeft: Int) = NotificationsBlockMapperImpl().map(Gson().fromJson("""{
            "debts": [{"document_id": "d1", "name": "Абонемент", "cost": 1500.0}, {"document_id": "d2", "name": "Сауна", "cost": 500.0}],
            "memberships": [{"id": "m1", "name": "Безлимит", "status": "Active", "end_date": "$membershipEnd"}],
            "services": [{"id": "s1", "name": "Массаж", "status": "Active", "count": $servicesLeft}]}""", AccountDataDto::class.java))

        // A membership ending in 5 days with 2 services left gives three cards, in the order debt,
        // membership, service.
        val near = cards(inDays(5), 2)
        val debt = near[0] as DebtNotificationItem
        // Both debts fold into one card: a count of 2 and a sum of 1500 + 500 = 2000.
        assertEquals(2, debt.count)
        assertEquals(2000f, debt.sumDebt)
        assertTrue(near[1] is MembershipNotificationItem)
        assertEquals("Массаж", (near[2] as ServiceNotificationItem).name)

        // With the membership ending in 20 days and 3 services left, only the debt card remains.
        // The membership cut-off therefore lies between 5 and 20 days, and the service cut-off
        // between 2 and 3 services.
        assertEquals(listOf(DebtNotificationItem::class.java), cards(inDays(20), 3).map { it.javaClass })
    }
}
