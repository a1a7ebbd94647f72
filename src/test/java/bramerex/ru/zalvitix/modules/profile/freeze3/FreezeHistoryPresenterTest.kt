/*
 * Tests FreezeHistoryPresenterImpl against the backend that AppRun.backend() starts once for the
 * class, and each test is signed in through AppRun.signInByApi first. The presenter reports to a
 * RecordingView, which stores each callback's argument in a concurrent map under a fixed key.
 * await polls that map and idles the main looper between polls. Each step clears the map before
 * the next presenter call, so await waits for new answers and does not match the ones left from
 * the step before.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.profile.freeze2.model.entity.FreezeBody2
import bramerex.ru.zalvitix.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.zalvitix.modules.profile.freeze3.model.interactor.FreezeHistoryInteractorImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeHistoryPresenterImpl
import bramerex.ru.zalvitix.modules.profile.freeze3.view.freezeHistory.FreezeHistoryView
import bramerex.ru.zalvitix.network.ServiceFactory

/** The freeze history against the stand-in backend: freezes split into current and past, a current one cancelled. */
@RunWith(RobolectricTestRunner::class)
class FreezeHistoryPresenterTest {

    private val app get() = RuntimeEnvironment.getApplication() as ZalviTixApp
    private val view = RecordingView()
    private lateinit var presenter: FreezeHistoryPresenterImpl

    @Before
    fun setUp() {
        // Runs before each test, so every test starts signed in. The presenter gets a new
        // interactor over the app component's database, and a view that is reset with the test
        // instance.
        AppRun.signInByApi()
        presenter = FreezeHistoryPresenterImpl(
            FreezeHistoryInteractorImpl(ZalviTixApp.components(app).appComponent().db()), ResourcesProviderImpl(app))
        presenter.setView(view)
    }

    @After
    fun tearDown() {
        // Resets ServiceFactory's Retrofit state after each test, as SessionCookieTest does around
        // its own calls.
        ServiceFactory.clearRetrofit()
    }

    /**
     * Returns once every named key is in calls, or after 10 seconds, whichever comes first. It
     * never fails on its own, so a missing answer shows up later as a failed assertEquals against
     * a null entry. Each round runs the work posted to the main looper, then sleeps 20 ms.
     */
    private fun await(vararg calls: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!view.calls.keys.containsAll(calls.toList()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Formats today moved by offset days, using Locale.US. For example, offset 6 with yyyy-MM-dd
     * gives the date six days ahead in API form, and with dd.MM.yyyy the same date in display
     * form. Adding to DAY_OF_YEAR rolls over month and year ends.
     */
    private fun day(offset: Int, pattern: String) = SimpleDateFormat(pattern, Locale.US)
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    @Test
    fun freezeNotEndedIsCurrentAndEndedIsPastAndCancellingAsksTheBackend() {
        val api = ServiceFactory.getFreezeApiService()
        // Creates a freeze for M1 from today to six days on, directly through the API, before the
        // presenter reads the history. blockingFirst waits for the answer.
        assertTrue(api.freeze2(FreezeBody2("M1", day(0, "yyyy-MM-dd"), day(6, "yyyy-MM-dd"))).blockingFirst() != null)

        presenter.getFreezeHistory("M1")
        await("actual", "previous")
        // The new freeze is current. It is expected with its start in API form first, then its
        // start and end in display form.
        assertEquals(listOf(FreezeDate(day(0, "yyyy-MM-dd"), day(0, "dd.MM.yyyy"), day(6, "dd.MM.yyyy"))), view.calls["actual"])
        assertEquals(emptyList<FreezeDate>(), view.calls["previous"])

        view.calls.clear()
        presenter.getFreezeHistory("M2")
        await("actual", "previous")
        assertEquals(emptyList<FreezeDate>(), view.calls["actual"])
        // M2 has a single past freeze in the backend's data, starting 170 days ago. Only start
        // dates are compared.
        assertEquals(listOf(day(-170, "dd.MM.yyyy")), (view.calls["previous"] as List<*>).map { (it as FreezeDate).startDate })

        view.calls.clear()
        // The view reports M1, the membership frozen above, for the defrost that follows.
        view.membershipId = "M1"
        presenter.defrostClicked(day(0, "yyyy-MM-dd"))
        // A successful cancel also brings a new current list, so the wait covers "actual" as well
        // as the dialog.
        await("dialog", "actual")
        assertEquals("Карта разморожена", view.calls["dialog"])
        view.calls.clear()
        // Cancelling the same freeze a second time gets the failure dialog instead.
        presenter.defrostClicked(day(0, "yyyy-MM-dd"))
        await("dialog")
        assertEquals("Не удалось разморозить карту", view.calls["dialog"])
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }
    }

    /** The screen as the presenter sees it: records what it is shown. */
    private class RecordingView : FreezeHistoryView, BaseView by noOpView {
        /**
         * ConcurrentHashMap, because the test thread polls it in await while the view callbacks
         * write to it.
         */
        val calls = java.util.concurrent.ConcurrentHashMap<String, Any>()
        override var membershipId = ""
        override fun receiveActualFreezeDays(days: List<FreezeDate>) { calls["actual"] = days }
        override fun receivePreviousFreezeDays(days: List<FreezeDate>) { calls["previous"] = days }
        override fun showErrorWithMessage(message: String) { calls["error"] = message }
        override fun showInternalServerErrorScreen() { calls["error"] = "internal" }
        /**
         * Only the message text is kept; the title is ignored.
         */
        override fun showDialog(title: String?, message: CharSequence?) { calls["dialog"] = message.toString() }
    }
}

/** The rest of what a screen does, doing nothing. */
private val noOpView = Proxy.newProxyInstance(BaseView::class.java.classLoader, arrayOf(BaseView::class.java)) { _, _, _ -> null } as BaseView
