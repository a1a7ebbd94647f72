package bramerex.ru.zalvitix.app.app_data_parse

import android.content.Context
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.network.ServiceFactory

/** The app settings: bundled asset, a newer copy stored from the backend, and the version check that stores it. */
@RunWith(RobolectricTestRunner::class)
class ApplicationSettingsParserTest {

    private lateinit var app: ZalviTixApp
    private lateinit var server: HttpServer
    private var backendVersion = "2000-01-01 00:00:00"

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/settings/get_settings_version/" -> """{"datetime":"$backendVersion"}"""
                "/settings/get_settings/" -> STORED_SETTINGS
                else -> "{}"
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        Settings.BACKEND_URL = "http://127.0.0.1:${server.address.port}/"
        ServiceFactory.clearRetrofit()
        SideMenuSettings.items.clear()
        ClubSettings.clubs.clear()
        app = RuntimeEnvironment.getApplication() as ZalviTixApp
    }

    @After
    fun tearDown() {
        server.stop(0)
        ServiceFactory.clearRetrofit()
    }

    @Test
    fun bundledSettingsFillSettingsMenuAndClubs() {
        ApplicationSettingsParser(app).initAppData()

        assertEquals(TypeDesign.OLD, Settings.DESIGN)
        assertEquals(LoginFlow.SMS, Settings.LOGIN_FLOW)
        assertEquals(4, Settings.TAB_BAR_ITEMS_COUNT)
        assertEquals("Записаться", LessonDescriptionSettings.ENROLL_LESSON)
        assertTrue(TeamSettings.SHOW_TRAINER_CHAT_BUTTON)

        val types = SideMenuSettings.items.map { it.type }
        assertEquals(listOf(3, 2, 17, 5, 4, 7, 8, 10, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 25, 31, 33, 55, 56), types)
        assertEquals("Расписание", SideMenuSettings.items[0].name)
        assertEquals("Контакты", SideMenuSettings.items.first { it.type == 4 }.contentDescription)

        assertEquals(listOf("Северный", "Центральный"), app.components().appComponent().db().loadClubs().map { it.name })
        assertEquals(500, ClubSettings.clubs[2]?.refillDepositMinValue)
        assertEquals("https://central.club.example/personal", ClubSettings.clubs[1]?.personalAgreement)
    }

    @Test
    fun newerStoredCopyIsPreferredToTheAsset() {
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("data_settings", STORED_SETTINGS).commit()

        ApplicationSettingsParser(app).initAppData()

        assertEquals(TypeDesign.SURGUT, Settings.DESIGN)
        assertEquals(LoginFlow.FITPASS_SMS, Settings.LOGIN_FLOW)
        assertEquals(listOf(3, 17), SideMenuSettings.items.map { it.type })
        assertEquals(listOf("Южный"), app.components().appComponent().db().loadClubs().map { it.name })
    }

    @Test
    fun newerBackendVersionIsDownloadedAndStoredForTheNextStart() {
        backendVersion = "2030-05-01 10:00:00"

        ApplicationSettingsParser(app).initAppData()
        val versions = app.getSharedPreferences("version_settings", Context.MODE_PRIVATE)
        waitFor { versions.getString("version_settings", null) == backendVersion }

        val stored = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("data_settings", "")!!
        assertTrue(stored.contains("Южный"))
    }

    @Test
    fun sameBackendVersionKeepsTheStoredSettings() {
        backendVersion = "2000-01-01 00:00:00"

        ApplicationSettingsParser(app).initAppData()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals(null, app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("data_settings", null))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    companion object {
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
