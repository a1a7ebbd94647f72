/*
 * Exercises the timetable and booking screens end to end. An activity is launched and driven by
 * clicks on its real views, and the outcome is checked against the rows the backend holds.
 * Top-level helpers, which other test files import, do the following: find the current screen and
 * its views, lay out a RecyclerView so that all its rows exist, tap dialog buttons and calendar
 * days, and sign in through the profile tab. AppRun.settle follows each interaction. Expected
 * names and appointment ids come from the backend's lessons table for the day's weekday, so the
 * assertions follow the data.
 */
package bramerex.ru.zalvitix.modules.schedule

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.interceptors.CookieManager

/** The current screen of [activity]. */
internal fun screen(activity: MainActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!

/** The view [id] of the current screen. */
internal fun <T : View> view(activity: MainActivity, id: Int): T = screen(activity).requireView().findViewById(id)

/** The rows of a list as the user sees them (laid out at a phone's width, tall enough for all of them). */
internal fun RecyclerView.rows(): List<View> {
    // Measures the list at exactly 1080 by 20000 pixels, so it binds a view holder for every item
    // and not only for those fitting a phone screen. Without this,
    // findViewHolderForAdapterPosition returns null for rows that were never laid out.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    // Positions without a view holder are dropped by mapNotNull. A missing adapter gives an empty
    // list.
    return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
}

/** The row of a list that shows [text]. */
internal fun RecyclerView.row(text: String): View = rows().first { row -> AppRun.visibleTexts(row).any { it.contains(text) } }

/** Taps a button of the dialog shown last. */
internal fun tapDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
    // getLatestDialog gives the dialog shown last. Both the AppCompat and the framework
    // AlertDialog are handled. Any other dialog type gets no tap, but settle still runs.
    when (val dialog: Dialog = ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
        is android.app.AlertDialog -> dialog.getButton(which).performClick()
    }
    AppRun.settle()
}

/** [root] and every view inside it, in layout order. */
internal fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/** Taps [day] in the calendar, turned first to the day's month with its arrow (the library's DayView is not public). */
internal fun MaterialCalendarView.tap(day: LocalDate) {
    // Compares months as year * 12 + month index. Months are zero-based here, hence monthValue -
    // 1. For example, a shown month index of 2 and a target day in May (index 4) take two goToNext
    // calls. The loop only turns forward, so the day must fall in the shown month or later.
    while (currentDate.year * 12 + currentDate.month < day.year * 12 + day.monthValue - 1) {
        goToNext()
        AppRun.settle(300)
    }
    // CalendarDay also takes a zero-based month, matching the loop above.
    val date = CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth)
    // DayView is found by its simple class name, and its getDate is called through reflection.
    // Only shown views count. The first one whose date equals the target is clicked; if none
    // matches, first throws NoSuchElementException.
    views(this).first { it.isShown && it.javaClass.simpleName == "DayView" &&
        it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) == date }.performClick()
    AppRun.settle(300)
}

/** Signed in through the profile tab's login as a client of the backend's data. */
internal fun signedIn(phone: String = "+7 (900) 123-45-67"): MainActivity {
    val activity = AppRun.launch()
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = 17
    AppRun.settle(300)
    // The default phone signs in as the client the tests call C1001, the client field of
    // ScheduleJobsTest.
    AppRun.signIn(activity, phone)
    return activity
}

/** The timetable (first tab), its two filters, a lesson's description (enrol, cancel, pay) and the booked lessons. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {

    /**
     * CRM id of the default signed-in client; the tests look up its bookings by it.
     */
    private val client = "C1001"

    /**
     * Filter is a singleton, so the filters one test chooses would otherwise carry over into the
     * next test.
     */
    @After
    fun clearFilter() = Filter.getInstance().clear()

    /** The lessons of the selected club (the first) on [day], from the backend's weekly timetable. */
    private fun lessonsOn(day: LocalDate): List<JsonObject> = AppRun.backend().rows("lessons")
        .filter { it["club_id"].asInt == 1 && it["weekday"].asInt == day.dayOfWeek.value }

    /**
     * Builds the appointment id the tests expect: the lesson id, an underscore, then the day as
     * eight digits in BASIC_ISO_DATE form (yyyyMMdd).
     */
    private fun appointmentId(lesson: JsonObject, day: LocalDate) =
        lesson["id"].asString + "_" + day.format(DateTimeFormatter.BASIC_ISO_DATE)

    /** The list of the timetable's day page [plusDays] after today (swiped to). */
    private fun dayPage(activity: MainActivity, plusDays: Int = 0): RecyclerView {
        val pager = view<ViewPager2>(activity, R.id.daysViewPager)
        if (plusDays > 0) {
            // Jumps without smooth scrolling, and settles so the target page's fragment is
            // created.
            pager.setCurrentItem(pager.currentItem + plusDays, false)
            AppRun.settle()
        }
        // FragmentStateAdapter tags each page's fragment "f" plus its item id. This lookup
        // therefore relies on item ids being equal to positions.
        val page = screen(activity).childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        return page.requireView().findViewById(R.id.dayLessonsRecyclerView)
    }

    /** The names of [lessons] that the day page shows. */
    private fun shown(page: RecyclerView, lessons: List<JsonObject>): List<String> {
        // Each name is matched against whole visible texts, so a name shown only inside a longer
        // text is not counted. The result keeps the order of the lessons in the data.
        val texts = page.rows().flatMap { AppRun.visibleTexts(it) }
        return lessons.map { it["name"].asString }.filter { it in texts }
    }

    /**
     * Takes the last matching booking, so the assertions see the most recent row for that
     * appointment and client.
     */
    private fun bookingOf(appointmentId: String, crmId: String) = AppRun.backend().rows("bookings")
        .lastOrNull { it["appointment_id"].asString == appointmentId && it["crm_id"].asString == crmId }

    /** Signed in through the profile tab, then the timetable of [design] (the bundled settings' by default). */
    private fun signedInTimetable(phone: String, design: TypeDesign = Settings.DESIGN): MainActivity {
        val activity = signedIn(phone)
        // The design is switched after sign-in and just before the timetable is opened.
        Settings.DESIGN = design
        activity.navigator.navigate(3)
        AppRun.settle()
        return activity
    }

    @Test
    fun timetableFilterOfTheOldDesignKeepsThePaidLessons() {
        val activity = AppRun.launch()
        view<View>(activity, R.id.filterIndicatorView).performClick()
        AppRun.settle(300)
        assertEquals("TimeTableFilterFragment", screen(activity).javaClass.simpleName)

        view<View>(activity, R.id.paid).performClick()
        view<View>(activity, R.id.rightTextButton).performClick()
        AppRun.settle()

        val today = lessonsOn(LocalDate.now())
        // With only paid lessons kept, today's page should show exactly today's paid lessons, in
        // the data's order.
        assertEquals(today.filter { it["pay"].asBoolean }.map { it["name"].asString }, shown(dayPage(activity), today))
    }

    @Test
    fun timetableFilterOfTheNewDesignKeepsTheLessonChosenInABranch() {
        val activity = AppRun.launch()
        Settings.DESIGN = TypeDesign.SURGUT
        activity.navigator.navigate(3)
        AppRun.settle()
        view<View>(activity, R.id.filterIndicatorView).performClick()
        AppRun.settle()
        assertEquals("FilterFragment", screen(activity).javaClass.simpleName)

        // Opens the branch whose row shows this text. The lines below take that branch's lesson to
        // be the first of today's lessons with tab_id 2.
        view<RecyclerView>(activity, R.id.filterRecyclerView).row("Бассейн").performClick()
        AppRun.settle()
        val today = lessonsOn(LocalDate.now())
        val pool = today.first { it["tab_id"].asInt == 2 }["name"].asString
        view<RecyclerView>(activity, R.id.branchLessonsRecyclerView).row(pool).findViewById<View>(R.id.checkBox).performClick()
        // Back returns from the branch's lesson list to the filter screen, where the apply button
        // is.
        activity.onBackPressed()
        AppRun.settle(300)
        view<View>(activity, R.id.filterApplyButton).performClick()
        AppRun.settle()

        assertEquals(listOf(pool), shown(dayPage(activity), today))
    }

    @Test
    fun lessonFromTheTimetableIsEnrolledOnAndCancelled() {
        val activity = signedInTimetable("+7 (900) 123-45-67")
        val day = LocalDate.now().plusDays(1)
        // Picks tomorrow's first free lesson that the client has no booking for yet, so an earlier
        // booking of the same appointment in this backend is not hit.
        val lesson = lessonsOn(day).first { !it["pay"].asBoolean && bookingOf(appointmentId(it, day), client) == null }
        val id = appointmentId(lesson, day)
        dayPage(activity, plusDays = 1).row(lesson["name"].asString).performClick()
        AppRun.settle()
        assertEquals("LessonDescriptionFragment", screen(activity).javaClass.simpleName)

        view<View>(activity, R.id.lessonDescriptionSubscribe).performClick()
        tapDialog() // the club's rules
        // A new booking has no cancelled field at all, so has() is expected to be false.
        assertEquals(false, bookingOf(id, client)!!.has("cancelled"))

        view<View>(activity, R.id.cancelButton).performClick()
        tapDialog() // "are you sure?"
        // Cancelling marks the same booking row with cancelled set to true.
        assertTrue(bookingOf(id, client)!!["cancelled"].asBoolean)
    }

    @Test
    fun paidLessonIsPaidFromTheDepositAndBooked() {
        // a client whose membership is frozen: the paid lesson asks for its price
        val activity = signedInTimetable("+7 (903) 222-33-44", TypeDesign.SURGUT)
        val day = LocalDate.now().plusDays(1)
        val lesson = lessonsOn(day).first { it["pay"].asBoolean }
        dayPage(activity, plusDays = 1).row(lesson["name"].asString).performClick()
        AppRun.settle()

        view<View>(activity, R.id.buttonSignupCancelOrBuy).performClick()
        AppRun.settle()
        assertEquals("PrePaymentFragment2", screen(activity).javaClass.simpleName)
        view<View>(activity, R.id.depositPay).performClick()
        tapDialog() // pay from the first deposit

        // The booking is stored under C1006, the client this phone signs in as.
        assertEquals(false, bookingOf(appointmentId(lesson, day), "C1006")!!.has("cancelled"))
    }

    @Test
    fun familyPullUpEnrolsAndCancelsAnotherAccountOfTheFamily() {
        val activity = signedIn()
        val day = LocalDate.now().plusDays(1)
        // C1002 is the family member being booked for, so the lesson is chosen among those that
        // member has not booked.
        val lesson = lessonsOn(day).first { !it["pay"].asBoolean && bookingOf(appointmentId(it, day), "C1002") == null }
        val id = appointmentId(lesson, day)
        val data = TimeTableLessonData().apply {
            name = lesson["name"].asString
            appointmentId = id
            serviceId = lesson["service_id"].asString
            date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
        }
        // The token is kept so the test can later check that acting for a family member leaves the
        // signed-in user's stored token unchanged.
        val token = CookieManager(activity).loadToken()
        val pullUp = FamilySubscribeFragment.newInstance(data, token)
        activity.navigator.showInPullUp(pullUp)
        AppRun.settle()
        // the husband's row (the user's family in the data: C1002, C1003), once every account's status has come
        val list = { pullUp.requireView().findViewById<RecyclerView>(R.id.family_users_list) }
        val row = { list().row("Михаил") }
        // Waits for three rows, each with its button text shown, before reading the row's status.
        AppRun.settleUntil { list().rows().size == 3 && list().rows().all { it.findViewById<View>(R.id.buttonText).isShown } }
        assertTrue("Записаться" in AppRun.visibleTexts(row()))

        // One button toggles the state: the first tap enrols and the second cancels. settleUntil
        // waits each time for the row's text to change.
        row().findViewById<View>(R.id.buttonBackground).performClick()
        AppRun.settleUntil { "Отменить запись" in AppRun.visibleTexts(row()) }
        assertEquals(false, bookingOf(id, "C1002")!!.has("cancelled"))

        row().findViewById<View>(R.id.buttonBackground).performClick()
        AppRun.settleUntil { "Записаться" in AppRun.visibleTexts(row()) }
        assertTrue(bookingOf(id, "C1002")!!["cancelled"].asBoolean)
        assertEquals(token, CookieManager(activity).loadToken())
    }

    @Test
    fun bookedLessonsListTheClientsLessonsAndOpenThePersonalOne() {
        val activity = signedIn()
        activity.navigator.navigate(21)
        AppRun.settle()
        assertEquals("ScheduledLessonsFragment2", screen(activity).javaClass.simpleName)

        val list = view<RecyclerView>(activity, R.id.recyclerView)
        val texts = list.rows().flatMap { AppRun.visibleTexts(it) }
        // The texts found are passed as the failure message, so a failure shows what the list
        // held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Бокс", "Пилатес", "Персональная тренировка")))

        list.row("Персональная тренировка").performClick()
        AppRun.settle(300)
        assertEquals("PersonalLessonDescriptionFragment", screen(activity).javaClass.simpleName)
        // The personal lesson's screen is expected to show the coach's full name.
        val shown = AppRun.visibleTexts(screen(activity).requireView())
        assertTrue(shown.toString(), shown.any { it.contains("Алексей Иванов") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Starts the backend once for the class; the tests read its tables through
            // AppRun.backend().
            AppRun.backend()
        }
    }
}
