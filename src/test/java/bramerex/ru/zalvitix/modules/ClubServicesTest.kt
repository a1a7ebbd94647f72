/*
 * Robolectric tests that drive the app's club pages through real views and check what they show or
 * what reaches the test backend and the app's database. Each test launches or signs in, opens a
 * screen by bottom bar item or navigator number, and calls AppRun.settle after each action so
 * queued UI work runs before the next lookup or assertion. Screen texts and row taps go through
 * the goods package's screen, texts and tapRow helpers, and dialogs are reached through
 * Robolectric's ShadowDialog. Results are read back as backend rows, the selected club id, or a
 * WebView's loaded URL.
 */
package bramerex.ru.zalvitix.modules

import bramerex.ru.zalvitix.modules.schedule.views
import bramerex.ru.zalvitix.modules.schedule.row
import bramerex.ru.zalvitix.modules.schedule.signedIn
import bramerex.ru.zalvitix.modules.schedule.tap
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import backend.rows
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.contacts.view.ClubContactsFragment
import bramerex.ru.zalvitix.modules.goods.screen
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.modules.goods.tapRow
import bramerex.ru.zalvitix.modules.goods.texts

/** The club's pages: promotions, contacts and the club switch, the history, the analyses, the room rent. */
@RunWith(RobolectricTestRunner::class)
class ClubServicesTest {

    @Test
    fun promotionsTabShowsTheClubsPromotions() {
        val activity = AppRun.launch()
        // Setting selectedItemId selects bottom bar item 5 the way a tap would, and settle lets
        // the new screen load before its texts are read.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = 5
        AppRun.settle()

        // Passing the visible texts as the message makes a failing assertion print what the screen
        // actually showed.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Скидка 20% на годовой абонемент", "Приведи друга")))
        // The second check needs a known title to be absent, so the tab must show a selection
        // rather than every row it could list.
        assertTrue(texts(activity).toString(), texts(activity).none { it == "Йога-марафон" })
    }

    @Test
    fun contactsSwitchTheSelectedClub() {
        val activity = AppRun.launch()
        activity.navigator.navigate(4)
        AppRun.settle()
        val pager = screen(activity).requireView().findViewById<ViewPager>(R.id.clubsViewPager)
        // Reads the club name from the ARG_CLUB parcelable in a card fragment's arguments, and the
        // !! fails the test at once for a card without it.
        fun club(card: Fragment) = card.requireArguments().getParcelable<ClubData>("ARG_CLUB")!!.name
        // Asks the adapter for each position's fragment, finds the one for "Северный" and moves
        // the pager to that position. first throws if no page matches.
        pager.currentItem = (0 until pager.adapter!!.count).first { club((pager.adapter as FragmentStatePagerAdapter).getItem(it)) == "Северный" }
        // settle is given 300 here so the page switch can finish before the attached card is
        // looked up.
        AppRun.settle(300)

        // The card is taken from the fragment manager rather than from getItem, because only an
        // attached fragment has a view. single fails if no card or more than one card names the
        // club.
        val card = activity.supportFragmentManager.fragments.filterIsInstance<ClubContactsFragment>().single { club(it) == "Северный" }
        val switch = card.requireView().findViewById<Switch>(R.id.clubSwitch)
        // Marks the switch pressed before the click, so the click looks like a user's touch to any
        // code that checks isPressed.
        switch.isPressed = true
        switch.performClick()
        AppRun.settle()

        // After the switch on the "Северный" card, the database must hold club id 2 as the
        // selected club.
        assertEquals(2, ZalviTixApp.components.appComponent().db().getSelectedClubId())
    }

    @Test
    fun historyShowsThePastLessonsAndTheVisits() {
        val activity = signedIn()
        // DESIGN is changed after sign-in, so the screen opened next is built in the SURGUT
        // design.
        Settings.DESIGN = TypeDesign.SURGUT
        activity.navigator.navigate(17)
        AppRun.settle()
        // tapRow already settles after its tap. The extra settle gives the history screen time to
        // load its lessons.
        tapRow(screen(activity).requireView(), "История тренировок")
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Пилатес", "Мария Петрова")))

        // The tab at index 1 lists visits, and a visit row names its club.
        screen(activity).requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).contains("Центральный"))
    }

    @Test
    fun analysesListTheClientsDocumentsAndOpenOne() {
        val activity = signedIn()
        activity.navigator.navigate(12)
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Биоимпедансный анализ состава тела", "Консультация диетолога")))

        tapRow(screen(activity).requireView(), "Консультация диетолога")
        // No settle is needed here, because tapRow settled after the tap.
        assertEquals("AnalysisDescriptionFragment", screen(activity).javaClass.simpleName)
        val webView = views(screen(activity).requireView()).first { it is WebView } as WebView
        // Robolectric's shadow keeps the last URL the WebView was asked to load, and that URL must
        // name the chosen document's file.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("c1001_diet.pdf"))
    }

    @Test
    fun roomRentBooksTheTimeChosenInARoom() {
        val activity = signedIn()
        activity.navigator.navigate(31)
        AppRun.settle()
        // Three days ahead keeps the booking date in the future on whatever day the test runs.
        val day = LocalDate.now().plusDays(3)
        tapRow(screen(activity).requireView(), "Помещение")
        tapRow(screen(activity).requireView(), "Зал единоборств")
        tapRow(screen(activity).requireView(), "Дата")
        // The date row opens a dialog, and the calendar inside the latest dialog gets the tap on
        // that day.
        ShadowDialog.getLatestDialog().findViewById<MaterialCalendarView>(R.id.dateCalendar).tap(day)
        tapRow(screen(activity).requireView(), "Длительность")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.continueBtn).performClick() // 15 minutes, as it opens
        AppRun.settle()
        screen(activity).requireView().findViewById<View>(R.id.continueBtn).performClick()
        AppRun.settle()

        // row finds the result row for the chosen room, and that row's time slots are radio
        // buttons.
        val room = screen(activity).requireView().findViewById<RecyclerView>(R.id.resultRv).row("Зал единоборств")
        views(room).first { it is RadioButton && it.text.toString() == "10:00" }.performClick()
        AppRun.settle()
        screen(activity).requireView().findViewById<View>(R.id.bookBtn).performClick()
        AppRun.settle()

        // The last row of room_bookings is taken as the one this test just made.
        val booking = AppRun.backend().rows("room_bookings").last()
        // Room id, date, time and client id are compared as one list, so a failure shows all four
        // values together.
        assertEquals(listOf("R2", day.toString(), "10:00", "C1001"), listOf("room_id", "date", "time", "crm_id").map { booking[it].asString })
        // The confirmation is read from the latest dialog's decor view, because it is not part of
        // the screen fragment.
        val shown = AppRun.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("Зал единоборств забронирован(а)") })
    }

    companion object {
        /**
         * Calls AppRun.backend() once before any test of the class runs, so whatever that call
         * sets up is done before the first launch.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }
    }
}
