package com.zalvitix.kmm.screens.clients_list_screen.presentation

import android.app.Application
import android.os.Looper
import com.zalvitix.kmm.CurrentUser
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.TestHttpsBackend
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.screens.clients_list_screen.assembler.ClientsListScreenAssembler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A group lesson's clients: the list, then recording to the lesson and cancelling, as the backend answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientsListScreenPresenterTest {

    private val recorded = mutableSetOf("c1")
    private val backend = TestHttpsBackend { exchange ->
        val query = exchange.requestURI.rawQuery.orEmpty()
        when (exchange.requestURI.path) {
            "/trainer/get_recorded_clients/" -> 200 to recorded.joinToString(",", """{"clients": [""", "]}") {
                """{"crm_id": "$it", "name": "Имя $it", "is_friend": false}"""
            }
            "/schedule/apply_for_group_lesson_v2/" ->
                200 to (if (recorded.add("me")) """{"message": "Success"}""" else """{"message": "Already recorded"}""")
            "/schedule/cancel_lesson/" ->
                200 to (if (query.contains("service_id=s1") && recorded.remove("me")) """{"message": "Success"}""" else """{"message": "Not recorded"}""")
            else -> 404 to ""
        }
    }
    private val view = RecordingView()
    private val presenter = ClientsListScreenAssembler().assemble().also { it.attachView(view) }

    @After
    fun tearDown() {
        presenter.detachView()
        backend.stop()
        FkKmm.currentUser = null
    }

    private fun awaitCalls(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (view.calls.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun recordingToTheLessonAndCancellingFollowTheBackend() {
        FkKmm.currentUser = CurrentUser("sessionid=me")

        presenter.requestData("a1", "2026-12-11")
        awaitCalls(1)
        assertEquals(listOf("listReceive(c1)"), view.calls)

        view.calls.clear()
        presenter.applyButtonClicked("a1", "s1", "t1", false)
        awaitCalls(3)
        assertEquals(listOf("hideProgressBar", "hideProgressBar", "reloadList"), view.calls.take(3))
        awaitCalls(4)
        assertEquals("updateButtonStatus(Отменить запись)", view.calls[3])
        assertEquals(setOf("c1", "me"), recorded)

        view.calls.clear()
        presenter.applyButtonClicked("a1", "s1", "t1", false)
        awaitCalls(2)
        assertEquals(listOf("hideProgressBar", "showDefaultErrorDialog"), view.calls)

        view.calls.clear()
        presenter.cancelClicked("a1", "s1")
        awaitCalls(3)
        assertEquals(listOf("hideProgressBar", "reloadList", "updateButtonStatus(Записаться)"), view.calls)
        assertEquals(setOf("c1"), recorded)
        assertEquals(
            "GET /schedule/apply_for_group_lesson_v2/?appointment_id=a1&service_id=s1&lesson_type_id=t1&commercial=false cookie=sessionid=me",
            backend.requests[1]
        )
    }

    private class RecordingView : ClientsListScreenView {
        val calls = mutableListOf<String>()
        override fun getButtonStatus() = ""
        override fun reloadList() { calls += "reloadList" }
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
