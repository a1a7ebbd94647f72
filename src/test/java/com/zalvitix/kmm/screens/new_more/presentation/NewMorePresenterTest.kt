/*
 * Checks how the More screen's presenter loads the full client profile from a TestHttpsBackend. On
 * success, the parsed profile lands in NewMoreScreenStorage and the view is told to go on. Each
 * kind of failure reaches the view as a different dialog. loadAccount assembles a fresh presenter,
 * asks for the account and pumps the main looper until the first view call. RecordingView marks
 * each call with whether it ran on the main looper. The storage and current user outlive a test,
 * so setUp clears the storage and sets a session cookie.
 */
package com.zalvitix.kmm.screens.new_more.presentation

import android.app.Application
import android.os.Looper
import com.zalvitix.kmm.CurrentUser
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.TestHttpsBackend
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.screens.new_more.assembler.NewMoreScreenAssembler
import com.zalvitix.kmm.screens.new_more.storage.NewMoreScreenStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More screen's presenter loads the full profile; failures reach the user through defaultCatch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewMorePresenterTest {

    /**
     * Nullable because each test starts its own server and one test starts two; tearDown stops
     * whichever one is current.
     */
    private var backend: TestHttpsBackend? = null
    private val view = RecordingView()

    @Before
    fun setUp() {
        NewMoreScreenStorage.instance.clearState()
        // Gives the request a Cookie header, which the first test checks in the request log.
        FkKmm.currentUser = CurrentUser("sessionid=s1")
    }

    @After
    fun tearDown() {
        backend?.stop()
        FkKmm.currentUser = null
    }

    private fun loadAccount() {
        val presenter = NewMoreScreenAssembler().assemble()
        presenter.attachView(view)
        presenter.getAccountData()
        val deadline = System.currentTimeMillis() + 10_000
        while (view.calls.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        presenter.detachView()
    }

    @Test
    fun theProfileIsStoredAndTheScreenGoesOn() {
        backend = TestHttpsBackend {
            // The membership has an end date, and the test expects isPerpetual to be false for it.
            200 to """{"memberships": [{"id": "m1", "name": "Безлимит", "status": "active", "end_date": "2027-01-31"}],
                "personal_manager": {"crm_id": "p7", "name": "Анна", "last_name": "Петрова"}}"""
        }

        loadAccount()

        assertEquals(listOf("proceedScreenLoading on main"), view.calls)
        val account = NewMoreScreenStorage.instance.accountData!!
        assertEquals("Безлимит", account.memberships.single().name)
        assertEquals(false, account.memberships.single().isPerpetual)
        assertEquals("Петрова", account.personal_manager.last_name)
        // The request carries no query, so the logged line shows "?null" there.
        assertEquals(listOf("GET /accounts/get_full_client_profile/?null cookie=sessionid=s1"), backend!!.requests)
    }

    @Test
    fun failuresAreShownToTheUser() {
        backend = TestHttpsBackend { 400 to """{"error_message": "Сессия устарела"}""" }
        loadAccount()
        // A 400 with error_message puts that text into a dialog.
        assertEquals(listOf("showFKDialog(Сессия устарела) on main"), view.calls)

        // With the server stopped, the connection to the old port fails, and the network error
        // dialog is shown.
        backend!!.stop()
        view.calls.clear()
        loadAccount()
        assertEquals(listOf("showDefaultNetworkErrorDialog on main"), view.calls)

        // A new server on another port answers 500 with an empty body. This gives the default
        // error dialog and stores no profile.
        backend = TestHttpsBackend { 500 to "" }
        view.calls.clear()
        loadAccount()
        assertEquals(listOf("showDefaultErrorDialog on main"), view.calls)
        assertTrue(NewMoreScreenStorage.instance.accountData == null)
    }

    private class RecordingView : NewMoreScreenView {
        val calls = mutableListOf<String>()
        private fun record(call: String) {
            // Tags each call with the current looper, so the tests check that the presenter
            // reaches the view on the main thread.
            calls += call + if (Looper.myLooper() == Looper.getMainLooper()) " on main" else " off main"
        }

        override fun proceedScreenLoading() = record("proceedScreenLoading")
        override fun back() = record("back")
        override fun showProgressBar() = record("showProgressBar")
        override fun hideProgressBar() = record("hideProgressBar")
        override fun proceedLoading() = record("proceedLoading")
        override fun showFKDialog(
            title: String, message: CharSequence, positiveButton: String, negativeButton: String,
            listener: BaseFKView.DialogClickListener?
        ) = record("showFKDialog($message)")
        override fun showDefaultNetworkErrorDialog() = record("showDefaultNetworkErrorDialog")
        override fun showDefaultErrorDialog() = record("showDefaultErrorDialog")
    }
}
