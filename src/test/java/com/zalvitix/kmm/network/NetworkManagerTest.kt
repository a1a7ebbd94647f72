package com.zalvitix.kmm.network

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.zalvitix.kmm.CurrentUser
import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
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
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** NetworkManager against a small HTTPS server on 127.0.0.1 with the build's backend certificate. */
class NetworkManagerTest {

    private lateinit var server: HttpsServer
    private val seen = mutableListOf<String>()

    @Before
    fun startServer() {
        val password = "changeit".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("backend.keystore")).use { keyStore.load(it, password) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, password)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(kmf.keyManagers, null, null)

        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(ssl)
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()

        FKSettings.BACKEND_DOMAIN = "127.0.0.1:${server.address.port}"
        FkKmm.currentUser = null
    }

    @After
    fun stopServer() {
        server.stop(0)
        FkKmm.currentUser = null
    }

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        seen += "${exchange.requestMethod} ${uri.path}?${uri.rawQuery} cookie=${exchange.requestHeaders.getFirst("Cookie")}"
        val (status, body) = when (uri.path) {
            "/clubs/get_clients_in_club_count/" ->
                if (uri.rawQuery == "club_id=3") 200 to """{"count": 7, "unknown": true}""" else 404 to ""
            "/schedule/cancel_lesson/" -> when (exchange.requestHeaders.getFirst("Cookie")) {
                null -> 401 to """{"detail": "no session"}"""
                "sessionid=abc" -> 400 to """{"error_message": "Отмена невозможна", "error_message_full": "Занятие уже началось"}"""
                else -> 500 to "boom"
            }
            else -> 400 to "{}"
        }
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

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
        assertTrue(cancelLesson() is UnauthorizedException)

        FkKmm.currentUser = CurrentUser("sessionid=abc")
        val alert = cancelLesson()
        if (alert !is GlobalAlertException) fail("expected GlobalAlertException, got $alert")
        alert as GlobalAlertException
        assertEquals("Отмена невозможна", alert.errorMessage)
        assertEquals("Занятие уже началось", alert.errorMessageFull)

        FkKmm.currentUser = CurrentUser("sessionid=other")
        assertTrue(cancelLesson() is InternalServerErrorException)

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
        assertTrue("got $error", error is UnknownError)
    }
}
