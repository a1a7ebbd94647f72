package bramerex.ru.zalvitix.screens.new_more

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import backend.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvitix.kmm.FKSettings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_banner_block.view.MoreBannerBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.MoreClubCardsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.MoreDepositsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.personal_block.MorePersonalCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.MoreTrainingsBlock
import bramerex.ru.zalvitix.blocks.notifications.view.NotificationsBlock
import bramerex.ru.zalvitix.blocks.now_in_club_block.NowInClubBlock
import bramerex.ru.zalvitix.blocks.qr_code_block.QRCodeBlock
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.schedule.views
import bramerex.ru.zalvitix.modules.schedule.row
import bramerex.ru.zalvitix.modules.schedule.rows
import bramerex.ru.zalvitix.modules.schedule.screen
import bramerex.ru.zalvitix.modules.schedule.signedIn
import bramerex.ru.zalvitix.modules.schedule.view
import bramerex.ru.zalvitix.modules.stories_description.StoryDescriptionSettings
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.ui.FlowBottomSheetDialogFragment
import bramerex.ru.zalvitix.user.User

/** The More tab of the bundled settings opens the new More screen: its blocks filled from the stand-in backend, each tap's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewMoreScreenTest {

    /**
     * Runs once before any test of this class, so the backend is up before the first activity is
     * launched.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }
    }

    /**
     * With no argument a fresh activity is launched, so a screen opened after signing in is built
     * for the signed-in user.
     */
    private fun openMore(activity: MainActivity = AppRun.launch()): NewMoreScreen {
        // Setting the selected item goes through the bar's listener as a tap would; the id is the
        // More tab's item in the bundled settings.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = 11
        // The long settle lets every block fill before a test reads it.
        AppRun.settle(6000)
        // single() fails the test if no More screen, or more than one, is attached.
        return (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NewMoreScreen>().single()
    }

    /**
     * Looks the block up on the current screen at each call, so a block read after going back is
     * never a stale view; single() fails on none or duplicates.
     */
    private inline fun <reified T : View> block(activity: MainActivity): T =
        (screen(activity) as NewMoreScreen).blocks.filterIsInstance<T>().single()

    private fun list(block: View): RecyclerView = block.findViewById(R.id.recyclerView)

    /** The texts the rows of a list show. */
    private fun tiles(list: RecyclerView): List<String> = list.rows().flatMap { AppRun.visibleTexts(it) }

    /** Taps [view] and gives the name of the screen it opens; then back to the screen before, unless [stay]. */
    private fun opens(activity: MainActivity, view: View, stay: Boolean = false): String {
        // The name is read only after settling, once the new screen is on top.
        view.performClick()
        AppRun.settle()
        val name = screen(activity).javaClass.simpleName
        // With stay the opened screen is kept, and the caller must go back itself.
        if (!stay) back(activity)
        return name
    }

    private fun back(activity: MainActivity) {
        activity.onBackPressed()
        AppRun.settle(500)
    }

    /** The screen the pull-up shows. */
    private fun pullUp(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentByTag(FlowBottomSheetDialogFragment::class.java.name) as DialogFragment)
            .childFragmentManager.fragments.single()

    @Test
    fun signedOutMoreTabShowsTheClubsBlocksThatOpenTheirScreens() {
        val activity = AppRun.launch()
        val screen = openMore(activity)
        val texts = AppRun.visibleTexts(screen.requireView())
        // upper header for a guest, the selected club from the clubs the backend gave
        assertTrue(texts.toString(), texts.contains("Войдите\nв профиль"))
        assertTrue(texts.toString(), texts.contains("Центральный"))
        assertTrue(texts.toString(), texts.contains("ул. Ленина, 1"))
        // the services tiles of the settings, less those a guest can't use
        val shown = tiles(list(block<MoreServicesCollectionBlock>(activity)))
        assertTrue(shown.toString(), shown.contains("Расписание"))
        assertFalse(shown.toString(), shown.contains("Чаты"))
        // now in the club: only the number for a guest
        assertTrue(texts.toString(), texts.contains("Сейчас в клубе"))
        // no personal blocks for a guest; the closing line names the club
        assertFalse(texts.toString(), texts.contains("Мои счета"))
        assertTrue(texts.toString(), texts.contains("Приложение клуба «Центральный»"))

        // Contacts is reachable without signing in.
        assertEquals("ContactsFragment", opens(activity, view(activity, R.id.contactsContainer)))
        // the banner opens its link (the club's first banner)
        block<MoreBannerBlock>(activity).findViewById<View>(R.id.banner).performClick()
        // Reading nextStartedActivity takes the intent the banner started, so each banner tap is
        // checked once.
        assertEquals("https://zalvitix.example/promo/year20", shadowOf(activity).nextStartedActivity.dataString)
        // the entrance and the club login ask a guest to sign in
        assertTrue(opens(activity, view(activity, R.id.entranceCard)).contains("Login"))
        assertTrue(opens(activity, view(activity, R.id.loginCardButton)).contains("Login"))

        // the club change: another club chosen in the pull-up gives a More screen of that club
        view<View>(activity, R.id.changeContainer).performClick()
        AppRun.settle()
        // The clubs list sits in the pull-up's own child fragments, not the activity's.
        pullUp(activity).requireView().findViewById<RecyclerView>(R.id.clubsList).row("Северный").performClick()
        // The longer settle covers reloading the screen for the new club.
        AppRun.settle(4000)
        // The screen is looked up again because the club change gives a new More screen.
        val changed = AppRun.visibleTexts(screen(activity).requireView())
        assertTrue(changed.toString(), changed.containsAll(listOf("Северный", "Приложение клуба «Северный»")))
    }

    @Test
    fun signedInMoreTabShowsTheClientsBlocks() {
        val activity = AppRun.launch()
        // the header's profile block of a guest opens the login
        openMore(activity).requireView().findViewById<View>(R.id.profileBlock).performClick()
        AppRun.settle()
        AppRun.signIn(activity)
        // A fresh activity through the default argument, so the header is built after signing in.
        val texts = AppRun.visibleTexts(openMore().requireView())
        // the client's name in the header, the deposits and membership cards of the stand-in backend's client
        assertTrue(texts.toString(), texts.contains("Анна\nСмирнова"))
        assertTrue(texts.toString(), texts.contains("Мои счета"))
        assertTrue(texts.toString(), texts.contains("Мои абонементы"))
    }

    @Test
    fun headerOpensTheProfileTheNotificationsAndTheSettingsWhereTheServerAddressIsChanged() {
        val activity = signedIn()
        openMore(activity)
        assertEquals("AccountFragment2", opens(activity, view(activity, R.id.profileBlock)))
        assertEquals("NotificationsFragment", opens(activity, view(activity, R.id.navbarNotifications)))
        assertEquals("AccountSettingsFragment", opens(activity, view(activity, R.id.navbarSettings), stay = true))

        val settings = view<RecyclerView>(activity, R.id.settingsListView).rows().flatMap { AppRun.visibleTexts(it) }
        assertTrue(settings.toString(), settings.contains("Получать рекламные рассылки"))
        // the debug build's "server address" row: a new address points the app there, signed out
        view<RecyclerView>(activity, R.id.settingsListView).row("Адрес сервера").performClick()
        AppRun.settle()
        assertEquals("EditBackendUrlFragment", pullUp(activity).javaClass.simpleName)
        val editor = pullUp(activity).requireView()
        // Both globals are saved before the try so finally restores them even when an assertion
        // fails.
        val (url, domain) = Settings.BACKEND_URL to FKSettings.BACKEND_DOMAIN
        try {
            editor.findViewById<EditText>(R.id.backendUrlEditor).setText("http://127.0.0.1:8001/")
            editor.findViewById<View>(R.id.submit).performClick()
            AppRun.settle(300)
            assertEquals("http://127.0.0.1:8001/", Settings.BACKEND_URL)
            assertEquals("127.0.0.1:8001", FKSettings.BACKEND_DOMAIN)
            assertEquals("http://127.0.0.1:8001/", ServiceFactory.buildRetrofit().baseUrl().toString())
            assertFalse(User.instance.isAuthenticated)
            // The address change signs the user out and closes the activity.
            assertTrue(activity.isFinishing)
        } finally {
            Settings.BACKEND_URL = url
            FKSettings.BACKEND_DOMAIN = domain
            // Drops the Retrofit built for the test address so it does not outlive this test.
            ServiceFactory.clearRetrofit()
        }
    }

    @Test
    fun notificationCardsAndStoriesOpenTheirScreensAndAStoryWithoutLinkAsksTheClubInTheChat() {
        val activity = signedIn()
        openMore(activity)
        // A local function, so the list is found anew after each return to the More screen.
        fun cards() = block<NotificationsBlock>(activity).findViewById<RecyclerView>(R.id.notificationsList)
        assertEquals("DebtsFragment", opens(activity, cards().row("Оплатить")))
        // Kept open to read its rows; the back below returns to More.
        assertEquals("PurchasedServicesFragment", opens(activity, cards().row("В пакете"), stay = true))
        val purchased = tiles(view(activity, R.id.rvPurchasedServices)) // the client's services as rows
        assertTrue(purchased.toString(), purchased.contains("Персональное занятие по плаванию"))
        back(activity)

        // a story with a link: its page, whose "show more" opens the link
        fun stories() = list(block<MoreStoriesBlock>(activity)).rows()
        // The first story has a link and the last has none; the checks depend on that order.
        assertEquals("StoryDescriptionFragment", opens(activity, stories().first(), stay = true))
        assertEquals("WebViewScreenFragment", opens(activity, view(activity, R.id.story_desc_show_more_button), stay = true))
        // The WebView is found by walking the screen's views; the shadow records the URL it was
        // asked to load.
        assertEquals("https://zalvitix.example/promo/warmup", shadowOf(views(screen(activity).requireView()).first { it is WebView } as WebView).lastLoadedUrl)
        back(activity)
        // Two backs: out of the web page, then out of the story page.
        back(activity)

        // a story without a link: "show more" opens the administrator's chat with the question ready, sent to the backend
        assertEquals("StoryDescriptionFragment", opens(activity, stories().last(), stay = true))
        assertEquals("ChatFragment", opens(activity, view(activity, R.id.story_desc_show_more_button), stay = true))
        assertEquals(StoryDescriptionSettings.ADMIN_CHAT_ID, (screen(activity) as ChatFragment).getRoomId())
        val question = "Здравствуйте! Не могли бы Вы подробнее рассказать об акции Летний интенсив"
        assertEquals(question, view<EditText>(activity, R.id.chatMessageInput).text.toString())
        view<View>(activity, R.id.chatSendButton).performClick()
        AppRun.settle()
        // The question is checked where the backend stored it, in the room of client C1001 with
        // admin-1, not only on screen.
        val room = AppRun.backend().rows("chat_rooms").first { it["crm_id"].asString == "C1001" && it["companion_id"].asString == "admin-1" }
        assertEquals(question, room.getAsJsonArray("messages").last().asJsonObject["text"].asString)
    }

    @Test
    fun clientsBlocksOpenTheQrCodeTheTurnstileTheCardsTheTrainingsTheTilesTheManagerAndTheFamily() {
        val activity = signedIn()
        openMore(activity)
        // The block's first child takes the tap.
        assertEquals("QRCodeFragment", opens(activity, block<QRCodeBlock>(activity).getChildAt(0)))

        // the turnstile in a pull-up: out of the club, then in again, as the backend holds it; the entrance uses a visit
        fun client() = AppRun.backend().rows("clients").first { it["crm_id"].asString == "C1001" }
        fun inClub() = client()["in_club"].asBoolean
        // Read once before the loop: the entrance must use exactly one of these visits.
        val visits = client()["visits_left"].asInt
        // Exit first, then entrance, so the client ends in the club and the visit count is checked
        // after the entrance only; with 10 visits left it reads "У вас осталось 9 посещений".
        for ((card, opened) in listOf(R.id.exitCard to "Выход открыт!", R.id.entranceCard to "Вход открыт!")) {
            view<View>(activity, card).performClick()
            AppRun.settle()
            assertEquals("EcsEntranceFragment", pullUp(activity).javaClass.simpleName)
            val ecs = pullUp(activity).requireView()
            ecs.findViewById<View>(R.id.ecsSubmitEntrance).performClick()
            AppRun.settle()
            assertEquals(opened, ecs.findViewById<TextView>(R.id.ecsTitle).text.toString())
            assertEquals(card == R.id.entranceCard, inClub())
            if (card == R.id.entranceCard) assertEquals("У вас осталось ${visits - 1} посещений", ecs.findViewById<TextView>(R.id.ecsDesc).text.toString())
            // The same button closes the pull-up after the result.
            ecs.findViewById<View>(R.id.ecsSubmitEntrance).performClick() // back to the main screen
            AppRun.settle()
        }
        // The exit uses no visit: one entrance, one visit fewer.
        assertEquals(visits - 1, client()["visits_left"].asInt)

        assertEquals("MembershipDetailsFragment2", opens(activity, list(block<MoreClubCardsBlock>(activity)).row("Безлимит 12 месяцев")))
        assertEquals("DepositFragment2", opens(activity, list(block<MoreDepositsBlock>(activity)).row("Основной счёт")))
        // the trainings' "add": the kind of training in a pull-up; a group lesson is chosen in the timetable
        list(block<MoreTrainingsBlock>(activity)).rows().first().performClick()
        AppRun.settle()
        assertEquals("ChooseTrainingTypeFragment", pullUp(activity).javaClass.simpleName)
        assertEquals("TimeTableFragment", opens(activity, pullUp(activity).requireView().findViewById(R.id.groupTab)))
        // the tiles as the user sees them, and a tile's module
        val services = list(block<MoreServicesCollectionBlock>(activity))
        assertTrue(tiles(services).toString(), tiles(services).containsAll(listOf("Расписание", "Тренеры", "Контакты")))
        assertEquals("DepartmentsFragment", opens(activity, services.row("Тренеры")))
        val personal = list(block<MorePersonalCollectionBlock>(activity))
        assertTrue(tiles(personal).toString(), tiles(personal).containsAll(listOf("Тренировки", "Долги")))
        assertEquals("ScheduledLessonsFragment2", opens(activity, personal.row("Тренировки")))
        // The list is looked up again because the screen was left and returned to.
        assertEquals("DebtsFragment", opens(activity, list(block<MorePersonalCollectionBlock>(activity)).row("Долги")))
        // the tiles of the account's lists: each opens its screen with the client's data
        for ((tile, opened, shows) in listOf(Triple("Мои услуги", "PurchasedServicesFragment", "Пакет 10 персональных тренировок"),
                Triple("Лицевой счёт", "DepositFragment2", "Пополнение депозита"), Triple("Карты", "MembershipDetailsFragment2", "Безлимит 12 месяцев"))) {
            assertEquals(opened, opens(activity, list(block<MorePersonalCollectionBlock>(activity)).row(tile), stay = true))
            // Every list of the opened screen is searched, since the screen decides which list
            // holds the text.
            val texts = views(screen(activity).requireView()).filterIsInstance<RecyclerView>().flatMap { tiles(it) }
            assertTrue(texts.toString(), texts.contains(shows))
            back(activity)
        }
        // the same tile in the pull-up of all personal tiles (the block's arrow)
        block<MorePersonalCollectionBlock>(activity).findViewById<View>(R.id.expandArrow).performClick()
        AppRun.settle()
        assertEquals("MembershipDetailsFragment2", opens(activity, pullUp(activity).requireView().findViewById<RecyclerView>(R.id.itemsList).row("Карты")))

        assertEquals("PersonalManagerFragment", opens(activity, view(activity, R.id.managerBlock)))
        assertEquals("MyFamilyFragment", opens(activity, view(activity, R.id.myFamilyCard)))
    }

    @Test
    fun nowInClubOpensTheClientsThereAndAClientsPage() {
        // a client whose membership ends within ten days
        val activity = signedIn("+7 (916) 555-12-34")
        openMore(activity)
        val cards = block<NotificationsBlock>(activity).findViewById<RecyclerView>(R.id.notificationsList)
        assertEquals("MembershipDetailsFragment2", opens(activity, cards.row("Скоро закончится")))

        assertEquals("ClientsScreen", opens(activity, block<NowInClubBlock>(activity), stay = true))
        // A row of the clients now in the club, picked by the shown name.
        view<RecyclerView>(activity, R.id.clients_list_view).row("Анна").performClick()
        AppRun.settle()
        assertEquals("ClientCommunityScreen", screen(activity).javaClass.simpleName)
        val page = AppRun.visibleTexts(screen(activity).requireView())
        assertTrue(page.toString(), page.contains("Каждый день немного лучше"))
    }
}
