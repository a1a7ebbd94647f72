/*
 * Checks the Retrofit client that ServiceFactory builds, against a local HttpServer on a free
 * port. The handler records the Cookie header each path received and answers by path. Login sets a
 * session cookie, the visit history returns an empty list, the debts call returns 401, and any
 * other path returns an empty JSON object. setUp clears the stored cookies, points
 * Settings.BACKEND_URL at the server and then clears Retrofit, in that order, so no client built
 * before the URL change is reused.
 */
package bramerex.ru.zalvitix.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User

/** The Retrofit client of ServiceFactory: session cookie kept between calls, 401 signs the user out. */
@RunWith(RobolectricTestRunner::class)
class SessionCookieTest {

    private lateinit var server: HttpServer
    private val cookiesSeen = mutableMapOf<String, String?>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // getFirst gives null when no Cookie header came; the first test expects this for the
            // login.
            cookiesSeen[path] = exchange.requestHeaders.getFirst("Cookie")
            val (code, body) = when (path) {
                "/accounts/login_by_sms/" -> {
                    exchange.responseHeaders.add("Set-Cookie", "sessionid=s3cr3t; Path=/; HttpOnly")
                    200 to """{"user":{"name":"Анна","last_name":"Петрова"}}"""
                }
                "/accounts/get_client_visit_history/" -> 200 to """{"visits_history":[]}"""
                "/accounts/get_debts_v2/" -> 401 to """{"detail":"not authenticated"}"""
                else -> 200 to "{}"
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is that of the UTF-8 bytes, not of the characters, because the login body
            // holds Cyrillic text.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication() as ZalviTixApp
        CookieManager(app).clear()
        Settings.BACKEND_URL = "http://127.0.0.1:${server.address.port}/"
        ServiceFactory.clearRetrofit()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ServiceFactory.clearRetrofit()
    }

    @Test
    fun cookieSavedFromOneResponseIsSentWithTheNext() {
        val login = ServiceFactory.getSmsLoginApiService()
            .loginBySms(SmsLoginDto("+79000000001", "1234", clubId = 1))
            .blockingFirst()
        assertTrue(login.isSuccessful)
        assertEquals("Анна", login.body()?.user?.name)
        // The login itself carries no cookie, since setUp cleared them.
        assertEquals(null, cookiesSeen["/accounts/login_by_sms/"])

        ServiceFactory.getHistoryOfVisitsApiService().getClientVisitHistory().blockingFirst()

        // Only name=value is sent back; the Path and HttpOnly attributes are not part of the
        // request header.
        assertEquals("sessionid=s3cr3t", cookiesSeen["/accounts/get_client_visit_history/"])
    }

    @Test
    fun unauthorizedAnswerSignsTheUserOut() {
        User.instance.name = "Анна"
        User.instance.isAuthenticated = true

        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing.
        val answer = ServiceFactory.getDebtsApiService().getDebt().materialize().blockingFirst()

        assertTrue(answer.isOnError)
        assertFalse(User.instance.isAuthenticated)
        // Signing out also empties the user's name.
        assertEquals("", User.instance.name)
    }
}
