/*
 * Tests the team tab, the departments and a coach's card, using the UI helpers from
 * ScheduleJobsTest. Tests that act as a user sign in first with signedIn. openCoach selects bottom
 * bar item 2 and opens the coach whose row shows the given last name. Outcomes are checked in the
 * backend: a rate stored on a trainer row, or a personal booking found by personalBooking for
 * client C1001 with a coach on a date. Shared dialogs, such as date and time pickers, are driven
 * through ShadowDialog and confirmed with tapDialog.
 */
package bramerex.ru.zalvitix.modules.team

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.RadioButton
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import backend.rows
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.base.ProgressDialogFragment
import bramerex.ru.zalvitix.modules.ClubModulesTest
import bramerex.ru.zalvitix.modules.goods.texts
import bramerex.ru.zalvitix.modules.schedule.row
import bramerex.ru.zalvitix.modules.schedule.rows
import bramerex.ru.zalvitix.modules.schedule.screen
import bramerex.ru.zalvitix.modules.schedule.signedIn
import bramerex.ru.zalvitix.modules.schedule.tapDialog
import bramerex.ru.zalvitix.modules.schedule.view

/** The team (tab), the departments, a coach's card (rate, personal lesson request, chat) and the personal appointment. */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {

    /**
     * Two days ahead. The personal appointment test books on this day; the personal lesson test
     * books one year after it.
     */
    private val day = LocalDate.now().plusDays(2)

    /**
     * Any row containing lastName matches, and the first such row is clicked.
     */
    private fun openCoach(activity: MainActivity, lastName: String) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = 2
        AppRun.settle()
        view<RecyclerView>(activity, R.id.employeesRecyclerView).row(lastName).performClick()
        AppRun.settle()
    }

    /** The client's personal booking with [coachId] on [date], if the backend holds one. */
    private fun personalBooking(coachId: String, date: LocalDate = day) = AppRun.backend().rows("bookings").firstOrNull {
        // All four fields must match. The date is compared in ISO form, since LocalDate.toString
        // gives yyyy-MM-dd.
        it["type"].asString == "personal" && it["crm_id"].asString == "C1001" && it["coach_id"].asString == coachId &&
            it["date"].asString == date.toString()
    }

    @Test
    fun teamListsTheClubsTrainersAndOpensTheCoachsCard() {
        val activity = AppRun.launch()
        openCoach(activity, "Морозов")

        assertEquals("CoachFragment", screen(activity).javaClass.simpleName)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Тренер по плаванию",
            "КМС по плаванию. Обучение взрослых и детей, аквааэробика.")))
    }

    @Test
    fun departmentOpensItsTrainers() {
        val activity = AppRun.launch()
        activity.navigator.navigate(20)
        AppRun.settle()
        view<RecyclerView>(activity, R.id.departmentsRecyclerView).row("Единоборства").performClick()
        AppRun.settle()

        // The department's list is expected to hold one coach's surname and neither of two others.
        val names = view<RecyclerView>(activity, R.id.employeesRecyclerView).rows().flatMap { AppRun.visibleTexts(it) }
        assertTrue(names.toString(), names.any { it.contains("Алиев") })
        assertFalse(names.toString(), names.any { it.contains("Морозов") || it.contains("Петрова") })
    }

    @Test
    fun coachIsRatedAndChattedWith() {
        val activity = signedIn()
        openCoach(activity, "Морозов")

        view<View>(activity, R.id.tv_rate_trainer).performClick()
        AppRun.settle(300)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RatingBar>(R.id.ratingBarCoach).rating = 4f
        sheet.findViewById<View>(R.id.btnCommitRatingCoach).performClick()
        // The second tap is made before any answer is settled. single() below fails if the client
        // ends up with two rate entries.
        sheet.findViewById<View>(R.id.btnCommitRatingCoach).performClick() // a second tap before the answer
        AppRun.settle()
        // T03 is the trainer row of the coach opened above.
        val rates = AppRun.backend().rows("trainers").first { it["crm_id"].asString == "T03" }.getAsJsonArray("rates")
        assertEquals(4, rates.single { it.asJsonObject["crm_id"].asString == "C1001" }.asJsonObject["rate"].asInt)

        view<View>(activity, R.id.send).performClick()
        AppRun.settle()
        assertEquals("ChatFragment", screen(activity).javaClass.simpleName)
    }

    @Test
    fun trainersNotificationOpensTheCoachsCardWithTheRating() {
        val activity = signedIn()
        ClubModulesTest.openMenuItem(activity, 7)
        ClubModulesTest.tap(ClubModulesTest.screenView(activity).findViewById(R.id.list_view), "Напоминание о тренировке")

        assertEquals("CoachFragment", screen(activity).javaClass.simpleName)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ratingBarCoach).isShown)
    }

    @Test
    fun coachIsAskedForAPersonalLesson() {
        val activity = signedIn()
        openCoach(activity, "Морозов")
        view<View>(activity, R.id.enrollButton).performClick()
        AppRun.settle()
        assertEquals("PersonalTrainingFragment", screen(activity).javaClass.simpleName)

        val form = view<RecyclerView>(activity, R.id.recyclerView)
        val nextYear = day.plusYears(1)
        form.row("Дата").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(nextYear.year, nextYear.monthValue - 1, nextYear.dayOfMonth)
        // Confirms the picked date with the positive button.
        tapDialog()
        // Time slots are RadioButtons tagged "0" to "17". The first one that is shown and enabled
        // is chosen, and its text becomes the expected start_time.
        val time = form.rows().firstNotNullOf { row -> row.findViewById<View>(R.id.timePickerPersonalTraining) }
            .let { picker -> (0 until 18).map { picker.findViewWithTag<RadioButton>(it.toString()) }.first { it.isShown && it.isEnabled } }
        time.performClick()
        // The submit button sits in the form's last row.
        form.rows().last().findViewById<View>(R.id.button).performClick()
        AppRun.settle()

        // The request is stored as a personal booking with T03 on the date a year ahead.
        assertEquals(time.text.toString(), personalBooking("T03", nextYear)!!["start_time"].asString)
    }

    @Test
    fun personalAppointmentFindsTheFreeTrainersAndEnrolsWithOne() {
        val activity = signedIn()
        activity.navigator.navigate(23)
        AppRun.settle()
        assertEquals("PersonalAppointmentFragment", screen(activity).javaClass.simpleName)

        val form = view<RecyclerView>(activity, R.id.personalAppointmentRecyclerView)
        // a date before the service: the screen asks for the service first and loads nothing
        form.row("Дата").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        // The first tap confirms the date picker.
        tapDialog()
        // The second tap answers the dialog that asks for the service first.
        tapDialog()
        // No ProgressDialogFragment child means nothing started loading for a date chosen without
        // a service.
        assertTrue(screen(activity).childFragmentManager.fragments.none { it is ProgressDialogFragment })

        form.row("Услуга").performClick()
        // Checks the service list's second item (index 1) before confirming.
        ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }.listView.setItemChecked(1, true)
        tapDialog()
        form.row("Время").performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).updateTime(7, 0)
        // Confirms 07:00, the start time expected in the booking.
        tapDialog()

        // Enrols with the trainer whose row shows this name, booked as T01 below.
        form.row("Алексей").findViewById<View>(R.id.trainerEnrollButton).performClick()
        AppRun.settle()
        // The booking is on day, the default of personalBooking.
        assertEquals("07:00", personalBooking("T01")!!["start_time"].asString)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }
    }
}
