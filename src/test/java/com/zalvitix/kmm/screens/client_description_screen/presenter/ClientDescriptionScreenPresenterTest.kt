/*
 * Exercises the presenter of another client's page against the backend AppRun starts for the
 * class, signed in as a client through the API. Each action is followed by await, which pumps the
 * main looper until the view has a given number of calls. The tests then check the dialog text and
 * read the effect back: the friends list through NetworkManager, and the chat from the backend's
 * rows. The friend test runs add, remove and an unknown client in that order on one presenter,
 * clearing the recorded calls between steps.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import android.os.Looper
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.client_description_screen.assembler.ClientDescriptionScreenAssembler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import backend.rows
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
import bramerex.ru.zalvitix.network.ServiceFactory

/** Another client's page against the stand-in backend: their quote, and adding and removing them as a friend. */
@RunWith(RobolectricTestRunner::class)
class ClientDescriptionScreenPresenterTest {

    private val view = RecordingView()
    /**
     * JUnit makes a new instance for each test, so each test gets its own presenter with the view
     * already attached.
     */
    private val presenter = ClientDescriptionScreenAssembler().assemble().also { it.attachView(view) }

    @Before
    fun setUp() {
        AppRun.signInByApi()
    }

    @After
    fun tearDown() {
        presenter.detachView()
        FkKmm.currentUser = null
        ServiceFactory.clearRetrofit()
    }

    /**
     * Returns without failing at the deadline, and the assertions after it then show what is
     * missing.
     */
    private fun await(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (view.calls.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Fetches the signed-in client's friends directly from the backend and keeps only their crmId
     * values.
     */
    private fun friends() = runBlocking {
        NetworkManager().sendRequest<List<ClientDto>>("community/get_user_friends/").first().map { it.crmId }
    }

    @Test
    fun addingAndRemovingAFriendChangesTheFriendsTheBackendHolds() {
        presenter.getClientStatus("C1004")
        await(2)
        // Only the first two calls are checked: the progress bar is hidden, then the status is
        // shown.
        assertEquals(listOf("hideProgressBar", "showStatus"), view.calls.take(2))

        view.calls.clear()
        presenter.addToFriendClicked("C1006")
        await(3)
        // The test expects the confirmation dialog as the third call made after the click.
        assertEquals("showFKDialog(Пользователь добавлен в друзья.)", view.calls[2])
        assertTrue("C1006" in friends())

        view.calls.clear()
        presenter.removeFriendship("C1006")
        await(3)
        assertEquals("showFKDialog(Пользователь удален из друзей.)", view.calls[2])
        assertFalse("C1006" in friends())

        view.calls.clear()
        presenter.addToFriendClicked("C9999")
        await(2)
        // An unknown client id ends in the default error dialog rather than a message.
        assertEquals("showDefaultErrorDialog", view.calls.last())
    }

    @Test
    fun wavingAHandPutsTheGreetingInTheChatWithThatClient() {
        presenter.waveHand("C1004")
        await(3)
        assertEquals("showFKDialog(Сообщение отправлено.)", view.calls.last())
        // The room is matched by its two members as a set, so it does not matter which of them is
        // stored as crm_id.
        val room = AppRun.backend().rows("chat_rooms").single {
            setOf(it["crm_id"].asString, it["companion_id"].asString) == setOf("C1001", "C1004")
        }
        // The greeting is expected to be the newest message in that room.
        val greeting = room["messages"].asJsonArray.last().asJsonObject
        assertEquals("C1001", greeting["sender_id"].asString)
        assertTrue(greeting["text"].asString.contains("машет вам рукой"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppRun.backend()
        }
    }

    /**
     * Records callbacks by name only. showStatus drops its text, so the tests can check that it
     * was called but not what it showed.
     */
    private class RecordingView : ClientDescriptionScreenView {
        val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
        override fun showStatus(it: String) { calls += "showStatus" }
        override fun hideStatus() { calls += "hideStatus" }
        override fun receivedLessons(from: List<ClientLesson>) { calls += "receivedLessons" }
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
