/*
 * Walks the personal-lesson form's presenter through submission against the backend AppRun starts
 * once per class. The client is signed in through the API with club 1 selected. submit clears the
 * recorded calls, presses submit and pumps the main looper until a call other than the progress
 * bar appears, then returns the last call. The test fills the shared storage one field at a time.
 * It expects the presenter to name the first missing field, then to book, and then to refuse the
 * same slot.
 */
package com.zalvitix.kmm.screens.apply_for_personal_lesson.presentation

import android.os.Looper
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import com.zalvitix.kmm.screens.apply_for_personal_lesson.assembler.ApplyForPersonalLessonAssembler
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.network.ServiceFactory

/** The personal-lesson form against the stand-in backend: what must be chosen first, then the lesson asked for. */
@RunWith(RobolectricTestRunner::class)
class ApplyForPersonalLessonScreenPresenterTest {

    /**
     * Shared with the presenter, which reads the chosen service, date and time from it.
     */
    private val storage = ApplyForPersonalLessonScreenStorage.getInstance()
    private val view = RecordingView()
    private val presenter = ApplyForPersonalLessonAssembler().assemble()

    @Before
    fun setUp() {
        AppRun.signInByApi()
        FkKmm.selectedClubId = 1
        storage.clearState()
        presenter.attachView(view)
    }

    @After
    fun tearDown() {
        presenter.detachView()
        FkKmm.currentUser = null
        storage.clearState()
        ServiceFactory.clearRetrofit()
    }

    private fun submit(): String {
        view.calls.clear()
        presenter.submitButtonClicked()
        val deadline = System.currentTimeMillis() + 10_000
        // Progress-bar calls surround the request, so any other call means the result has arrived.
        // If nothing came before the deadline, last() throws on an empty list or returns a
        // progress call.
        while (view.calls.none { it != "showProgressBar" && it != "hideProgressBar" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return view.calls.last()
    }

    @Test
    fun serviceDayAndTimeAreAskedForThenTheLessonTakesTheTrainersTime() {
        // The test never sets trainerId itself. After clearState it holds T01, which is the value
        // the view's getTrainerId returns.
        assertEquals("T01", storage.trainerId)
        assertEquals("serviceNotSelected", submit())
        storage.service = Service("Пакет 10 персональных тренировок", "S06", 0f, 6)
        assertEquals("dateNotSelected", submit())
        // Two days ahead keeps the chosen day in the future whenever the test runs.
        val day = java.time.LocalDate.now().plusDays(2)
        storage.date = LocalDateTime(day.year, day.monthValue, day.dayOfMonth, 0, 0)
        assertEquals("timeNotSelected", submit())
        // The same day at 21:00 is the slot being booked, and the second submit asks for it again.
        storage.time = LocalDateTime(day.year, day.monthValue, day.dayOfMonth, 21, 0)

        assertEquals("success", submit())
        // the trainer is now busy at that time
        assertEquals("showDefaultErrorDialog", submit())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs before any test instance is made, so the presenter field is assembled with the
            // backend already up.
            AppRun.backend()
        }
    }

    private class RecordingView : ApplyForPersonalLessonScreenView {
        val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
        /**
         * Answers T01, so the form is for the trainer whose slot the test books.
         */
        override fun getTrainerId() = "T01"
        override fun showSuccessAppointmentInfo() { calls += "success" }
        override fun showServiceNotSelectedError() { calls += "serviceNotSelected" }
        override fun showDateNotSelectedError() { calls += "dateNotSelected" }
        override fun showTimeNotSelectedError() { calls += "timeNotSelected" }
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
