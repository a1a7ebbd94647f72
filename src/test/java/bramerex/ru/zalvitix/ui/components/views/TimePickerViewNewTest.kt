/*
 * Runs TimePickerViewNew against a local HTTPS test server. The server answers only the coach
 * busy-time path, with one busy slot from 10:15 to 11:00. The test checks the request the picker
 * sends, the times it lists, and that picking one writes the time into
 * ApplyForPersonalLessonScreenStorage. The picker reads the trainer, service and date from that
 * storage singleton and the club from FkKmm.selectedClubId, so those are set before initialize.
 * The answer arrives asynchronously, which is why shownTimes waits on the server and the main
 * looper. tearDown clears the storage and stops the server.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import bramerex.ru.zalvitix.R
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.TestHttpsBackend
import com.zalvitix.kmm.blocks.busy_times_picker.BusyTimesPickerItem
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The personal-lesson time picker offers the trainer's free times of the chosen day and keeps the chosen one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimePickerViewNewTest {

    /**
     * Any other path gets a 404 with an empty body. An unexpected request would still be recorded
     * in backend.requests but would supply no busy times.
     */
    private val backend = TestHttpsBackend { exchange ->
        if (exchange.requestURI.path == "/team/get_coach_busy_time/") {
            200 to """[{"start_time": "10:15", "end_time": "11:00"}]"""
        } else 404 to ""
    }
    private val storage = ApplyForPersonalLessonScreenStorage.getInstance()

    @After
    fun tearDown() {
        storage.clearState()
        backend.stop()
    }

    /**
     * Waits until the server has received the given number of requests, then pumps the main looper
     * until the adapter holds busy times. It then binds each position to a fresh holder to read
     * the shown text. Both loops share one 10-second deadline, so on a timeout the test fails on
     * its assertions instead of hanging.
     */
    private fun shownTimes(picker: TimePickerViewNew, requests: Int): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (backend.requests.size < requests && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val adapter = picker.binding.timePickerScreenRv.adapter as TimePickerViewAdapter
        // On the second call the adapter already holds the first day's busy times, so this loop
        // can end at once. That call is used only for the request it waits for.
        while (adapter.busyTimes.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The parent is only needed to inflate holders; they are never attached to it.
        val parent = FrameLayout(picker.context)
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.binding.timePickerItemText.text.toString()
        }
    }

    @Test
    fun freeTimesOfTheTrainersDayAndTheChosenTime() {
        FkKmm.selectedClubId = 3
        storage.trainerId = "7"
        storage.service = Service("Персональная тренировка", "s1", 1500f, 2)
        storage.date = LocalDateTime(2026, 12, 14, 9, 0)
        val picker = TimePickerViewNew(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        picker.initialize(BusyTimesPickerItem())

        val times = shownTimes(picker, requests = 1)
        // coach_id comes from trainerId and club_id from selectedClubId. The date is
        // storage.date's day, with its 09:00 time dropped. cookie=null shows that no session
        // cookie was sent.
        assertEquals("GET /team/get_coach_busy_time/?coach_id=7&date=2026-12-14&club_id=3 cookie=null", backend.requests[0])
        // busy 10:15-11:00: the 10:00 and 10:30 trainings would overlap it; 11:00 is free again
        assertFalse(times.contains("10:00") || times.contains("10:30"))
        assertTrue(times.containsAll(listOf("06:00", "09:30", "11:00")))
        // Exactly the two slots that overlap the busy range are removed from the full list of
        // MAX_ITEMS starts.
        assertEquals(TimePickerViewAdapter.MAX_ITEMS - 2, times.size)

        picker.onItemSelected("11:00")
        // The chosen "11:00" is combined with storage.date's day, giving 2026-12-14 11:00.
        assertEquals(LocalDateTime(2026, 12, 14, 11, 0), storage.time)

        // another day asks for that day's busy times
        storage.date = LocalDateTime(2026, 12, 15, 0, 0)
        // Changing storage.date alone, with no second initialize, makes the picker request busy
        // times again.
        shownTimes(picker, requests = 2)
        assertEquals("GET /team/get_coach_busy_time/?coach_id=7&date=2026-12-15&club_id=3 cookie=null", backend.requests[1])
    }
}
