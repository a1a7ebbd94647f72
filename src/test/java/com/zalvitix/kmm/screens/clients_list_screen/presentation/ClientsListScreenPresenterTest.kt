/*
 * Checks the group-lesson participant list's presenter against the backend AppRun starts for the
 * class, signed in by phone as client C1002. setUp picks the first booked lesson whose id starts
 * with L4_ and derives its date from that id. The test enrols, tries to enrol again and then
 * cancels. After each step it checks the view calls, the vacant places the availability API
 * reports and the booking row in the backend. RecordingView asks for the list again on reloadList,
 * so every change shows up as a fresh listReceive.
 */
package com.zalvitix.kmm.screens.clients_list_screen.presentation

import android.os.Looper
import backend.rows
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.screens.clients_list_screen.assembler.ClientsListScreenAssembler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.zalvitix.network.ServiceFactory

/**
 * A group lesson's participants (GroupLessonClientsScreen's presenter) against the stand-in backend: Михаил enrols on
 * the next boxing lesson that Анна, Дмитрий and Елена are booked on (8 places), once; cancelling gives the place back.
 */
@RunWith(RobolectricTestRunner::class)
class ClientsListScreenPresenterTest {

    /**
     * This is the client that the phone sign-in in setUp stands for, and bookings are matched on
     * it.
     */
    private val me = "C1002"
    private val view = RecordingView()
    private val presenter = ClientsListScreenAssembler().assemble()
    private lateinit var lesson: String
    private lateinit var date: String

    @Before
    fun setUp() {
        AppRun.signInByApi("+7 (900) 123-45-68")
        // Takes the lesson id from the first bookings row on an L4_ lesson, whoever booked it.
        lesson = AppRun.backend().rows("bookings").first { it["appointment_id"].asString.startsWith("L4_") }["appointment_id"].asString
        // take(4) and substring(4, 6) read year and month from the start of the part after the
        // first underscore, and takeLast(2) reads the day from its end. They are joined with
        // hyphens.
        date = lesson.substringAfter('_').let { "${it.take(4)}-${it.substring(4, 6)}-${it.takeLast(2)}" }
        presenter.attachView(view)
    }

    @After
    fun tearDown() {
        presenter.detachView()
        FkKmm.currentUser = null
        ServiceFactory.clearRetrofit()
    }

    /** Waits until the view was shown each of [calls] (the start of the call), then gives what it was shown. */
    private fun await(vararg calls: String): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        // Returns once each prefix has been seen at least once, in any order, or at the deadline.
        // The list is then cleared, so the next step starts empty.
        while (!calls.all { c -> view.calls.any { it.startsWith(c) } } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return view.calls.toList().also { view.calls.clear() }
    }

    /** The lesson's vacant places as the backend gives them to the app (the lesson page's availability check). */
    private fun vacant() = ServiceFactory.getLessonDescriptionApiService()
        .lessonAvailable(LessonAvailableRequestDto(lesson, date, 1)).blockingFirst().availableSlots

    /**
     * Takes the newest row for this lesson and client. After cancelling, that row is expected to
     * carry cancelled=true rather than disappear.
     */
    private fun myBooking() = AppRun.backend().rows("bookings").last { it["appointment_id"].asString == lesson && it["crm_id"].asString == me }

    @Test
    fun enrollingTakesAPlaceOnceAndCancellingGivesItBack() {
        presenter.requestData(lesson, date)
        // Three clients are booked already, and with 8 places that leaves 5.
        assertEquals(listOf("listReceive(C1001, C1004, C1005)"), await("listReceive"))
        assertEquals(5, vacant())

        // After enrolling, the button should offer cancelling, and the list reloads through
        // reloadList with C1002 at the end.
        presenter.applyButtonClicked(lesson, "S09", "S09", true)
        val enrolled = await("updateButtonStatus", "listReceive")
        assertTrue(enrolled.toString(), "updateButtonStatus(Отменить запись)" in enrolled)
        assertEquals("listReceive(C1001, C1004, C1005, C1002)", enrolled.last())
        assertEquals(4, vacant())
        assertFalse(myBooking().has("cancelled"))

        // A second enrolment by the same client is refused with the default error dialog, and the
        // vacant count stays at 4.
        presenter.applyButtonClicked(lesson, "S09", "S09", true)
        assertEquals(listOf("showDefaultErrorDialog"), await("showDefaultErrorDialog"))
        assertEquals(4, vacant())

        presenter.cancelClicked(lesson, "S09")
        val cancelled = await("updateButtonStatus", "listReceive")
        assertTrue(cancelled.toString(), "updateButtonStatus(Записаться)" in cancelled)
        assertEquals("listReceive(C1001, C1004, C1005)", cancelled.last())
        assertEquals(5, vacant())
        // The booking row is kept and marked cancelled rather than deleted, which is why myBooking
        // takes the last matching row.
        assertTrue(myBooking()["cancelled"].asBoolean)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Starts the backend before any test instance exists, so setUp can already read its
            // rows.
            AppRun.backend()
        }
    }

    /** The screen as the presenter sees it: records what it is shown, and on reloadList asks for the list again, as the screen does. */
    private inner class RecordingView : ClientsListScreenView {
        val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
        override fun getButtonStatus() = ""
        /**
         * Calling requestData from inside the callback starts a new load, and its listReceive is
         * what await waits for after enrolling and cancelling.
         */
        override fun reloadList() { calls += "reloadList"; presenter.requestData(lesson, date) }
        /**
         * orEmpty keeps a client with no crmId as an empty entry, so the count of entries still
         * matches the list.
         */
        override fun listReceive(list: List<ClientDto>) { calls += "listReceive(${list.joinToString { it.crmId.orEmpty() }})" }
        override fun updateButtonStatus(status: String) { calls += "updateButtonStatus($status)" }
        override fun back() { calls += "back" }
        override fun showProgressBar() { calls += "showProgressBar" }
        override fun hideProgressBar() { calls += "hideProgressBar" }
        override fun proceedLoading() { calls += "proceedLoading" }
        override fun showFKDialog(
            title: String, message: CharSequence, positiveButton: String, negativeButton: String,
            listener: BaseFKView.DialogClickListener?
        ) { calls += "showFKDialog($message)" }
        override fun showDefaultNetworkErrorDialog() { calls += "showDefaultNetworkErrorDialog" }
        override fun showDefaultErrorDialog() { calls += "showDefaultErrorDialog" }
    }
}
