/*
 * Drives the "now in club" block's presenter against a TestHttpsBackend and checks the view calls
 * it makes. Each step of the test replaces the backend's photo answer. load clears the recorded
 * calls, asks for club 5 and pumps the main looper until enough calls arrive or ten seconds pass.
 * One presenter goes through four steps in order. A guest gets the count, and a signed-in client
 * with no photos gets the block hidden. One with photos gets them, and a failed photo request
 * falls back to the count.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.presenter

import android.app.Application
import android.os.Looper
import com.zalvitix.kmm.TestHttpsBackend
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.blocks.more_now_in_club.assembler.MoreNowInClubAssembler
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "Now in the club": photos for a signed-in client, else (or when photos fail) only the number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreNowInClubBlockPresenterTest {

    /**
     * This is the answer for the photo endpoint. The test reassigns it between loads, and the
     * server's lambda reads it at each request.
     */
    private var photos: Pair<Int, String> = 200 to """{"users_list": []}"""
    /**
     * The count endpoint always answers 12, and any other path gets 404 with an empty body.
     */
    private val backend = TestHttpsBackend { exchange ->
        when (exchange.requestURI.path) {
            "/clubs/get_clients_in_club_with_photo/" -> photos
            "/clubs/get_clients_in_club_count/" -> 200 to """{"count": 12}"""
            else -> 404 to ""
        }
    }
    private val view = RecordingView()
    /**
     * Declared after backend, so the presenter is created once the server has set the backend
     * domain.
     */
    private val presenter = MoreNowInClubAssembler().assemble().also { it.attachView(view) }

    @After
    fun tearDown() {
        presenter.detachView()
        backend.stop()
    }

    private fun load(authenticated: Boolean, calls: Int): List<String> {
        view.calls.clear()
        presenter.getClientsIn(authenticated, 5)
        val deadline = System.currentTimeMillis() + 10_000
        // Results come back on the main looper, which Robolectric runs only when idled, and the
        // sleep gives the network thread time. At the deadline, the calls seen so far are
        // returned, so the assertion shows what is missing.
        while (view.calls.size < calls && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return view.calls.toList()
    }

    @Test
    fun photosForTheSignedInElseTheCount() {
        // For a guest, only the count endpoint is hit, and no cookie is sent.
        assertEquals(listOf("count 12", "finished"), load(authenticated = false, calls = 2))
        assertEquals("GET /clubs/get_clients_in_club_count/?club_id=5 cookie=null", backend.requests.last())

        // An empty users_list hides the block instead of falling back to the count.
        assertEquals(listOf("hideBlock"), load(authenticated = true, calls = 1))

        photos = 200 to """{"users_list": [{"id": "c1", "club_id": 5, "name": "Ольга", "image_url": "https://img/1.jpg"}]}"""
        assertEquals(listOf("clients Ольга https://img/1.jpg"), load(authenticated = true, calls = 1))

        photos = 500 to ""
        // A 500 from the photo endpoint leads to the count rather than to an error dialog.
        assertEquals(listOf("count 12", "finished"), load(authenticated = true, calls = 2))
    }

    /**
     * Turns each view callback into a string, so a test can compare the whole sequence with a
     * list.
     */
    private class RecordingView : MoreNowInClubBlockView {
        val calls = mutableListOf<String>()
        override fun receivedClientsInClub(clients: List<ClubClients>) { calls += "clients " + clients.joinToString { "${it.name} ${it.image_url}" } }
        override fun receivedClientsInClub(count: Int) { calls += "count $count" }
        override fun hideBlock() { calls += "hideBlock" }
        override fun finistBlockLoading() { calls += "finished" }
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
