/*
 * Tests ApplicationSettingsParser.initAppData, which fills the global Settings, SideMenuSettings,
 * ClubSettings and the club database. It reads from the bundled asset, or from a copy of the
 * settings stored in the "app_settings" preferences when one is there. The app's start checks the
 * backend's settings version, keeps it in the "version_settings" preferences and stores downloaded
 * settings under "data_settings". Because these globals outlive a single test, setUp empties the
 * menu items and club settings first. The backend is started once for the class so that the
 * start-up version check has something to ask.
 */
package bramerex.ru.zalvitix.app.app_data_parse

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.team.team.TeamSettings

/** The app settings: bundled asset, a newer copy stored from the backend, and the version check that stores it. */
@RunWith(RobolectricTestRunner::class)
class ApplicationSettingsParserTest {

    private lateinit var app: ZalviTixApp

    @Before
    fun setUp() {
        // initAppData fills these shared lists. Emptying them lets each test compare whole lists
        // against what its own call put in.
        SideMenuSettings.items.clear()
        ClubSettings.clubs.clear()
        app = RuntimeEnvironment.getApplication() as ZalviTixApp
    }

    @Test
    fun bundledSettingsFillSettingsMenuAndClubs() {
        ApplicationSettingsParser(app).initAppData()

        assertEquals(TypeDesign.OLD, Settings.DESIGN)
        assertEquals(LoginFlow.SMS, Settings.LOGIN_FLOW)
        // The asset's tab_bar_items_count, read through into Settings.
        assertEquals(4, Settings.TAB_BAR_ITEMS_COUNT)
        assertEquals("Записаться", LessonDescriptionSettings.ENROLL_LESSON)
        assertTrue(TeamSettings.SHOW_TRAINER_CHAT_BUTTON)

        val types = SideMenuSettings.items.map { it.type }
        assertEquals(listOf(3, 2, 17, 5, 4, 7, 8, 10, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 25, 31, 33, 55, 56), types)
        assertEquals("Расписание", SideMenuSettings.items[0].name)
        assertEquals("Контакты", SideMenuSettings.items.first { it.type == 4 }.contentDescription)

        // Clubs also go to the database. Here, as in DBTest, loadClubs gives the names in
        // alphabetical order, not in the asset's order.
        assertEquals(listOf("Северный", "Центральный"), app.components().appComponent().db().loadClubs().map { it.name })
        assertEquals(500, ClubSettings.clubs[2]?.refillDepositMinValue)
        assertEquals("https://central.club.example/personal", ClubSettings.clubs[1]?.personalAgreement)
    }

    @Test
    fun newerStoredCopyIsPreferredToTheAsset() {
        // commit() writes synchronously, so the stored copy is in place before initAppData reads
        // it.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("data_settings", STORED_SETTINGS).commit()

        ApplicationSettingsParser(app).initAppData()

        // Each of these values comes from STORED_SETTINGS, e.g. "surgut" gives SURGUT, which shows
        // that the stored copy was used and not the asset.
        assertEquals(TypeDesign.SURGUT, Settings.DESIGN)
        assertEquals(LoginFlow.FITPASS_SMS, Settings.LOGIN_FLOW)
        assertEquals(listOf(3, 17), SideMenuSettings.items.map { it.type })
        assertEquals(listOf("Южный"), app.components().appComponent().db().loadClubs().map { it.name })
    }

    @Test
    fun newerBackendVersionIsDownloadedAtStartAndUsedAtTheNextStart() {
        // the app's start asked the stand-in backend for its settings version: newer than none, so it downloaded them
        val versions = app.getSharedPreferences("version_settings", Context.MODE_PRIVATE)
        // The version is stored only once the start-up download has finished, so the test polls
        // for it for up to 5 s.
        waitFor { versions.getString("version_settings", null) != null }

        ApplicationSettingsParser(app).initAppData()
        // This name comes from the downloaded settings that initAppData now reads.
        assertEquals("Акции клуба", SideMenuSettings.items.first { it.type == 5 }.name)

        // the same version again: nothing is downloaded
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().remove("data_settings").commit()
        // With "data_settings" removed and the stored version equal to the backend's, this call
        // should not start a download.
        ApplicationSettingsParser(app).initAppData()
        // About 20 × 20 ms = 400 ms of idling the main looper, to let any download that did start
        // finish and store its result before the check.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(null, app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("data_settings", null))
    }

    /**
     * Polls a condition for up to 5000 ms. Each round idles the main looper so that callbacks
     * posted there run, then sleeps 20 ms. It fails through the final assertTrue if the condition
     * never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }

        /**
         * A minimal settings JSON with two menu items and one club, used to tell the stored copy
         * apart from the asset.
         */
        private val STORED_SETTINGS = """
            {
              "base_settings": {"design": "surgut", "login_flow": "fitpass_sms", "tab_bar_items_count": 4},
              "menu_items": [
                {"name": {"ru": "Расписание"}, "image": "ic_menu_schedule", "type": 3},
                {"name": {"ru": "Профиль"}, "image": "ic_menu_account", "type": 17}
              ],
              "clubs": [{"id": 3, "name": "Южный", "contactsLineImage": "club_line_center"}],
              "schedule": {"colors": {}}
            }
        """.trimIndent()
    }
}
