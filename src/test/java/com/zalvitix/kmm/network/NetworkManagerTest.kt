/*
 * Tests NetworkManager's request path over real HTTPS: how an answer's JSON is decoded and how
 * error statuses become exceptions. Each test gets a fresh TestHttpsBackend, whose answer picks
 * the response from the path, the query and the Cookie header. FkKmm.currentUser decides which
 * cookie the manager sends. The requests are collected in backend.requests, so the tests can also
 * check the method, path, query and cookie that went out.
 */
package com.zalvitix.kmm.network

import android.app.Application
import com.sun.net.httpserver.HttpExchange
import com.zalvitix.kmm.CurrentUser
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.TestHttpsBackend
import com.zalvitix.kmm.base.UnknownError
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.MoreNowInClubInteractorImp
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.mapper.MoreNowInClubMapper
import com.zalvitix.kmm.network.responses.StatusResponse
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * NetworkManager against a small HTTPS server on 127.0.0.1 with the build's backend certificate.
 * Run under Robolectric although it needs no Android: outside the sandbox, coroutine workers make Kotlin read
 * android.os.Build from android-all, whose failed initialisation then breaks later Robolectric tests in the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkManagerTest {

    private lateinit var backend: TestHttpsBackend
    /**
     * A getter, so it always reads the server created for the current test.
     */
    private val seen get() = backend.requests

    @Before
    fun startServer() {
        backend = TestHttpsBackend { exchange -> answer(exchange) }
        // Every test starts without a session, so no Cookie header is sent until a test sets a
        // user.
        FkKmm.currentUser = null
    }

    @After
    fun stopServer() {
        backend.stop()
        FkKmm.currentUser = null
    }

    private fun answer(exchange: HttpExchange): Pair<Int, String> {
        val uri = exchange.requestURI
        return when (uri.path) {
            "/clubs/get_clients_in_club_count/" ->
                if (uri.rawQuery == "club_id=3") 200 to """{"count": 7, "unknown": true}""" else 404 to ""
            "/schedule/cancel_lesson/" -> when (exchange.requestHeaders.getFirst("Cookie")) {
                null -> 401 to """{"detail": "no session"}"""
                "sessionid=abc" -> 400 to """{"error_message": "Отмена невозможна", "error_message_full": "Занятие уже началось"}"""
                else -> 500 to "boom"
            }
            else -> 400 to "{}"
        }
    }

    /**
     * Returns the exception the cancel request threw, or null if it succeeded. first() collects a
     * single value from the returned flow.
     */
    private fun cancelLesson(): Throwable? = try {
        runBlocking {
            NetworkManager().sendRequest<StatusResponse>(
                "schedule/cancel_lesson/", HttpMethod.Get, mapOf("appointment_id" to "a1")
            ).first()
        }
        null
    } catch (e: Throwable) {
        e
    }

    @Test
    fun decodesTheAnswerOfTheBackendOverHttps() = runBlocking {
        val count = MoreNowInClubInteractorImp(NetworkManager(), MoreNowInClubMapper()).requestClientsInOld(3).first()

        assertEquals(7, count.count)
        assertEquals(listOf("GET /clubs/get_clients_in_club_count/?club_id=3 cookie=null"), seen)
    }

    @Test
    fun errorStatusesBecomeTheirExceptions() {
        // With no user there is no cookie, and the 401 becomes UnauthorizedException.
        assertTrue(cancelLesson() is UnauthorizedException)

        FkKmm.currentUser = CurrentUser("sessionid=abc")
        val alert = cancelLesson()
        // fail is a Java method the compiler does not know never returns, so the explicit cast
        // after it is needed to read the fields.
        if (alert !is GlobalAlertException) fail("expected GlobalAlertException, got $alert")
        alert as GlobalAlertException
        assertEquals("Отмена невозможна", alert.errorMessage)
        assertEquals("Занятие уже началось", alert.errorMessageFull)

        FkKmm.currentUser = CurrentUser("sessionid=other")
        assertTrue(cancelLesson() is InternalServerErrorException)

        // seen[1] is the second request, the one sent with the valid session; the first one had no
        // cookie.
        assertEquals("GET /schedule/cancel_lesson/?appointment_id=a1 cookie=sessionid=abc", seen[1])
    }

    @Test
    fun aBadRequestWithoutMessageIsAnUnknownError() {
        val error = try {
            runBlocking { NetworkManager().sendRequest<StatusResponse>("other/").first() }
            null
        } catch (e: Throwable) {
            e
        }
        // A 400 body without error_message yields UnknownError, not GlobalAlertException.
        assertTrue("got $error", error is UnknownError)
    }
}
