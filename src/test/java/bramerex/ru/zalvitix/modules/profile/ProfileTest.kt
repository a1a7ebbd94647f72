/*
 * Robolectric tests for the login flows and the account screens, run against the backend that
 * @BeforeClass starts. Each test signs in through the schedule tests' signedIn helper, or opens
 * the profile tab signed out, then taps views chosen by text or by a predicate. After each step it
 * settles the main looper and checks the fragment in content_frame, its visible texts and the
 * backend's rows. content lays every RecyclerView out 20000 px tall before texts are read, so long
 * lists bind all their rows. The second design is reached by setting Settings.DESIGN after sign-in
 * and navigating to the profile again.
 */
package bramerex.ru.zalvitix.modules.profile

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.schedule.views
import bramerex.ru.zalvitix.modules.schedule.signedIn
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.schedule.tap
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.modules.schedule.tapDialog
import bramerex.ru.zalvitix.ui.TrainerView
import bramerex.ru.zalvitix.user.User

/**
 * The login and the profile from the profile tab: SMS login (both designs) into the account (both designs), OAuth
 * login, the profile form, logout, and the account's screens (membership, freezes, debts, deposit, loyalty, family,
 * personal manager) and the club cards on sale.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun screen(activity: MainActivity): String? =
        activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.javaClass?.simpleName

    private fun content(activity: MainActivity): View {
        val frame = activity.findViewById<View>(R.id.content_frame)
        views(frame).filterIsInstance<RecyclerView>().forEach {
            // A 20000 px height lets each RecyclerView bind every row, not only a screen's worth,
            // before its texts are read or its views tapped.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 20000)
        }
        return frame
    }

    private fun texts(activity: MainActivity): List<String> = AppRun.visibleTexts(content(activity))

    /** Taps the first shown view that [which] picks, where it or a view around it takes taps (a row, a button). */
    private fun tap(activity: MainActivity, which: (View) -> Boolean) {
        // Only shown views are considered. first throws when nothing matches, so a missing label
        // fails the test.
        val picked = views(content(activity)).first { it.isShown && which(it) }
        // The walk goes from the picked view up through its parents to the first one with a click
        // listener, such as the row that holds a tapped label. A view with no clickable ancestor
        // throws NoSuchElementException.
        generateSequence(picked) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRun.settle()
    }

    /**
     * The match is on the exact, whole text of a TextView.
     */
    private fun tap(activity: MainActivity, text: String) = tap(activity) { (it as? TextView)?.text?.toString() == text }

    private fun signedInAccount(design: TypeDesign = TypeDesign.OLD, phone: String = PHONE): MainActivity {
        val activity = signedIn(phone)
        // The OLD design keeps the account that signedIn opened; any other design is set globally
        // and the profile is opened again so that its screens are built in that design.
        if (design != TypeDesign.OLD) {
            Settings.DESIGN = design
            activity.navigator.navigate(PROFILE)
            AppRun.settle()
        }
        return activity
    }

    private fun openProfileTab(activity: MainActivity) {
        // The tab's menu item id is the same number that navigator.navigate takes for the profile.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = PROFILE
        AppRun.settle(300)
    }

    /**
     * single requires exactly one membership row with this id.
     */
    private fun membership(id: String): JsonObject = AppRun.backend().rows("memberships").single { it.get("id").asString == id }

    @Test
    fun smsLoginOpensTheAccountWithTheBackendsProfile() {
        val activity = AppRun.launch()
        openProfileTab(activity)
        assertEquals("SmsLoginFragment", screen(activity))

        AppRun.signIn(activity)

        // After the SMS login and the profile form, the profile tab shows the account filled from
        // the backend's client data.
        assertEquals("AccountFragment", screen(activity))
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Анна Смирнова", "Основной депозит:", "Безлимит 12 месяцев")))
    }

    @Test
    fun smsLoginOfTheSecondDesignRejectsAWrongCodeThenOpensItsAccount() {
        // activity is a var because restore hands back a new MainActivity.
        var activity = AppRun.launch()
        // The design is switched before the profile tab is first opened, so the login itself comes
        // in the second design.
        Settings.DESIGN = TypeDesign.SURGUT
        fun askForTheCode() {
            openProfileTab(activity)
            assertEquals("SmsLogin2Fragment", screen(activity))
            activity.findViewById<EditText>(R.id.phoneEditText).setText(PHONE)
            activity.findViewById<CheckBox>(R.id.agreeCheckBox).isChecked = true
            activity.findViewById<View>(R.id.submitButton).performClick()
            AppRun.settle()
            assertEquals("SmsInputFragment", screen(activity))
        }
        askForTheCode()
        activity = AppRun.restore() // the process brought back: the code screen is rebuilt from its saved state, then the first screen opens
        askForTheCode()
        // The code is read from what the backend recorded as sent to PHONE; the !! fails the test
        // if no SMS was recorded.
        val code = AppRun.backend().smsSentTo(PHONE)!!

        // The wrong code is chosen to differ from the real one: "1111" when the real code is
        // "0000", and "0000" otherwise.
        activity.findViewById<EditText>(R.id.codeET).setText(if (code == "0000") "1111" else "0000")
        activity.findViewById<View>(R.id.submitButton).performClick()
        AppRun.settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wrongSmsCodeTxt).visibility)

        activity.findViewById<EditText>(R.id.codeET).setText(code)
        activity.findViewById<View>(R.id.submitButton).performClick()
        AppRun.settle()
        assertEquals("AccountFragment2", screen(activity))
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Анна Смирнова", "Счета и оплата", "Клубные карты")))
    }

    @Test
    fun oauthLoginOnTheClubsPageSignsInAndOpensTheProfileFormThenTheProfile() {
        val activity = AppRun.launch()
        // The OAuth flow makes the profile tab load the club's login page in a WebView.
        Settings.LOGIN_FLOW = LoginFlow.OAUTH
        openProfileTab(activity)
        AppRun.settle()
        assertEquals("OAuthLoginFragment", screen(activity))
        val web = activity.findViewById<WebView>(R.id.singleWebView)

        // the club's page sends its form; its answer redirects to the address that carries the code
        val form = URL(shadowOf(web).lastLoadedUrl + "&phone=" + URLEncoder.encode(PHONE, "UTF-8") + "&password=zalvitix")
            .openConnection() as HttpURLConnection
        // With redirects not followed, the response's Location header can be read. getHeaderField
        // is what sends the request.
        form.instanceFollowRedirects = false
        val redirect = Uri.parse(form.getHeaderField("Location"))
        // The redirect is given to the WebView's client as a main-frame redirect, and the app must
        // take it (return true) to read the code.
        val taken = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        AppRun.settle()

        assertTrue(taken)
        assertEquals("UserInputDataFragment", screen(activity))
        // The profile form is prefilled with the name that the backend holds for the signed-in
        // client.
        assertEquals("Анна", activity.findViewById<EditText>(R.id.name).text.toString())

        activity.findViewById<View>(R.id.submitButton).performClick()
        AppRun.settle()
        assertEquals("AccountFragment", screen(activity))
    }

    @Test
    fun profileFormSendsTheChangedDataToTheBackend() {
        val activity = signedInAccount()
        // Navigation type 14 must open the profile form, prefilled from the backend.
        activity.navigator.navigate(14)
        AppRun.settle(300)
        assertEquals("UserInputDataFragment", screen(activity))
        assertEquals("Смирнова", activity.findViewById<EditText>(R.id.lastName).text.toString())

        activity.findViewById<EditText>(R.id.email).setText("anna.new@mail.example")
        activity.findViewById<View>(R.id.submitButton).performClick()
        AppRun.settle()

        // The backend's client row shows that the changed e-mail was saved.
        val anna = AppRun.backend().rows("clients").single { it.get("crm_id").asString == "C1001" }
        assertEquals("anna.new@mail.example", anna.get("email").asString)
    }

    @Test
    fun logoutLeavesTheAccountAndTheProfileAsksForTheLoginAgain() {
        val activity = signedInAccount()

        tap(activity, "Выйти")
        // Logout leaves for the More screen and clears the authenticated user.
        assertEquals("NewMoreScreen", screen(activity))
        assertFalse(User.instance.isAuthenticated())

        openProfileTab(activity)
        assertEquals("SmsLoginFragment", screen(activity))
    }

    @Test
    fun logoutWithoutTheBackendLeavesTheAccountToo() {
        val activity = signedInAccount()
        // The backend address is moved to a port with no listener, and Retrofit is rebuilt, so the
        // logout request fails.
        Settings.BACKEND_URL = "http://127.0.0.1:1/" // nothing answers there
        ServiceFactory.clearRetrofit()

        // Even with the request failing, logout must finish locally without an uncaught error.
        val uncaught = AppRun.uncaughtErrors { tap(activity, "Выйти") }
        assertTrue(uncaught.toString(), uncaught.isEmpty())
        assertEquals("NewMoreScreen", screen(activity))
        assertFalse(User.instance.isAuthenticated())
    }

    @Test
    fun membershipDetailsShowTheCardsFreezeDaysGuestVisitsAndServices() {
        val activity = signedInAccount()

        tap(activity, "Безлимит 12 месяцев")

        assertEquals("MembershipDetailsFragment", screen(activity))
        val texts = texts(activity)
        // The "3" is one of the counts the details show for freezes or guest visits.
        assertTrue(texts.toString(), texts.containsAll(listOf("Безлимит 12 месяцев", "Заморозка", "Гостевой визит", "3")))
    }

    @Test
    fun clubCardsOfTheSecondDesignShowTheChosenCardsServices() {
        val activity = signedInAccount(TypeDesign.SURGUT)

        tap(activity, "Клубные карты")

        assertEquals("MembershipDetailsFragment2", screen(activity))
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Безлимит 12 месяцев", "Групповое занятие", "Тренировка в бассейне")))
    }

    @Test
    fun freezeForANumberOfDaysReachesTheBackend() {
        val activity = signedInAccount()
        tap(activity, "Безлимит 12 месяцев")
        // The freeze balance is read from the backend before freezing, so the check compares
        // against this test's own change.
        val balance = membership("M1").get("freeze_balance").asInt

        tap(activity, "Заморозить")
        assertEquals("Freeze2Fragment", screen(activity))
        // The picker is set to 10 days, so the backend balance must drop by exactly 10.
        activity.findViewById<NumberPicker>(R.id.numberPicker).value = 10
        activity.findViewById<View>(R.id.submitButton).performClick()
        AppRun.settle()

        assertEquals(balance - 10, membership("M1").get("freeze_balance").asInt)
    }

    @Test
    fun freezeByDatesOfTheSecondDesignReachesTheBackend() {
        // another client's card than the one the test above freezes from today
        val activity = signedInAccount(TypeDesign.SURGUT, "+7 (900) 123-45-68")
        tap(activity, "Клубные карты")
        tap(activity) { it.id == R.id.tvFreeze }
        assertEquals("Freeze3Fragment", screen(activity))
        // The range starts tomorrow; tapping the first and last dates on the calendar selects it.
        val start = LocalDate.now().plusDays(1)
        val calendar = activity.findViewById<MaterialCalendarView>(R.id.mcvCalendar)
        calendar.tap(start)
        // From start to start plus 9 days is 10 days counting both ends, which is the "10"
        // expected in the freeze's days.
        calendar.tap(start.plusDays(9))
        activity.findViewById<View>(R.id.freezeButton).performClick()
        // The freeze is sent only after the confirmation dialog is accepted.
        tapDialog() // "freeze the card from ... to ...?"

        // The check reads the newest entry in M3's freezes array.
        val freeze = membership("M3").getAsJsonArray("freezes").last().asJsonObject
        assertEquals(listOf(start.toString(), start.plusDays(9).toString(), "10"), listOf("start_date", "stop_date", "days").map { freeze[it].asString })
    }

    @Test
    fun debtsShowEachReceiptWithItsServicesAndTheTotal() {
        val activity = signedInAccount()

        tap(activity, "Задолженность")

        assertEquals("DebtsFragment", screen(activity))
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Протеиновый коктейль", "Аренда полотенца")))
        // The total is matched as a substring because it is shown with other text around the
        // number.
        assertTrue(texts.toString(), texts.any { it.contains("590") })
    }

    @Test
    fun debtsRowOfTheSecondDesignOpensTheDebtsInTheRowMadeForAnotherRow() {
        // the rows shown before the account came (family, history) are reused for the account's rows
        val activity = signedInAccount(TypeDesign.SURGUT)

        tap(activity, "Задолженности")

        assertEquals("DebtsFragment", screen(activity))
    }

    @Test
    fun depositShowsItsTransactions() {
        val activity = signedInAccount()

        // The deposit label continues after its name, so the match is on the prefix.
        tap(activity) { (it as? TextView)?.text?.startsWith("Основной депозит") == true }

        assertEquals("DepositFragment", screen(activity))
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Пополнение депозита", "Оплата: Протеиновый коктейль")))
    }

    @Test
    fun bonusAccountOfTheSecondDesignShowsItsTransactions() {
        val activity = signedInAccount(TypeDesign.SURGUT)

        tap(activity, "Бонусный счёт")

        assertEquals("DepositFragment2", screen(activity))
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Начисление бонусов за покупку", "Списание бонусов")))
    }

    @Test
    fun loyaltyCardOpensTheStatusesAndTheClientsPurchases() {
        val activity = signedInAccount()

        // The loyalty card is picked by view id rather than by text.
        tap(activity) { it.id == R.id.bonusInfoCard }

        assertEquals("LoyaltyFragment", screen(activity))
        val texts = texts(activity)
        // The loyalty figure is matched by prefix, since the text may continue after the number.
        assertTrue(texts.toString(), texts.any { it.startsWith("42300") })
    }

    @Test
    fun familySwitchMakesTheChosenMemberTheUser() {
        val activity = signedInAccount(TypeDesign.SURGUT)

        tap(activity, "Моя семья")
        assertEquals("MyFamilyFragment", screen(activity))
        val users = activity.findViewById<RecyclerView>(R.id.usersRV)
        // Scrolling brings the second family member into the list, and content then lays the list
        // out again so that its row is bound.
        users.scrollToPosition(1)
        content(activity)
        // The switch button of the member brought in by the scroll is pressed.
        activity.findViewById<View>(R.id.switchBtn).performClick()
        AppRun.settle()
        // The profile is opened again so that it is rebuilt for the member who is now the user.
        activity.navigator.navigate(PROFILE)
        AppRun.settle()

        assertTrue(texts(activity).toString(), texts(activity).contains("Михаил Смирнов"))
    }

    @Test
    fun personalManagerShowsTheManager() {
        val activity = signedInAccount(TypeDesign.SURGUT)

        // The manager is tapped through the first shown TrainerView, or its nearest clickable
        // parent.
        tap(activity) { it is TrainerView }

        assertEquals("PersonalManagerFragment", screen(activity))
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Виктория") && it.contains("Орлова") })
    }

    @Test
    fun clubCardsOnSaleOpenTheChosenCardsDescription() {
        val activity = AppRun.launch()
        activity.navigator.navigate(25)
        AppRun.settle()
        assertEquals("ClubCardsFragment", screen(activity))
        // The title of the first card is kept so the description screen can be checked for the
        // same name.
        val name = views(content(activity)).first { it.id == R.id.name && it is TextView } as TextView
        val title = name.text.toString()

        // The match is by identity, so the card whose title was kept is the one tapped.
        tap(activity) { it === name }

        assertEquals("CurrentClubCardFragment", screen(activity))
        assertTrue(texts(activity).toString(), texts(activity).contains(title))
    }

    companion object {
        /**
         * 17 is both the bottom tab's item id and the navigation type of the profile.
         */
        private const val PROFILE = 17
        private const val PHONE = "+7 (900) 123-45-67"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend is started before any test builds the Application, as AppRun.backend
            // requires.
            AppRun.backend()
        }
    }
}
