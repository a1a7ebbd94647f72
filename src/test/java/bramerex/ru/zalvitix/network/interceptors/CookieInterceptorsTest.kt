package bramerex.ru.zalvitix.network.interceptors

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import bramerex.ru.zalvitix.modules.history.visits.model.backend.HistoryOfVisitsApiService
import bramerex.ru.zalvitix.modules.profile.login.model.backend.SmsLoginApiService
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.zalvitix.network.calladapter.FKRxJava2CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The session cookie: saved from the login answer, kept in SharedPreferences, sent with the next requests. */
// A plain Application: the app's ZalviTixApp is not in the build yet
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// plain HTTP only; Conscrypt would read android.os.Build outside the sandbox, which fails after the kmm JVM tests
@ConscryptMode(ConscryptMode.Mode.OFF)
class CookieInterceptorsTest {

    private lateinit var server: HttpServer
    private val cookiesSeen = mutableMapOf<String, String?>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            cookiesSeen[path] = exchange.requestHeaders.getFirst("Cookie")
            val body = when (path) {
                "/accounts/login_by_sms/" -> {
                    exchange.responseHeaders.add("Set-Cookie", "sessionid=s3cr3t; Path=/; HttpOnly")
                    """{"user":{"name":"Анна","last_name":"Петрова"}}"""
                }
                else -> """{"visits_history":[]}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    // A client wired as ServiceFactory wires it, each with its own CookieManager over the same preferences
    private fun retrofit(): Retrofit {
        val cookieManager = CookieManager(RuntimeEnvironment.getApplication())
        val client = OkHttpClient.Builder()
            .addInterceptor(AddCookiesInterceptor(cookieManager))
            .addNetworkInterceptor(SaveCookieInterceptor(cookieManager))
            .build()
        return Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(FKRxJava2CallAdapterFactory.create())
            .build()
    }

    @Test
    fun cookieSavedFromOneResponseIsSentWithTheNext() {
        CookieManager(RuntimeEnvironment.getApplication()).clear()

        val login = retrofit().create(SmsLoginApiService::class.java)
            .loginBySms(SmsLoginDto("+79000000001", "1234", clubId = 1))
            .blockingFirst()
        assertTrue(login.isSuccessful)
        assertEquals("Анна", login.body()?.user?.name)
        assertEquals(null, cookiesSeen["/accounts/login_by_sms/"])

        retrofit().create(HistoryOfVisitsApiService::class.java).getClientVisitHistory().blockingFirst()

        assertEquals("sessionid=s3cr3t", cookiesSeen["/accounts/get_client_visit_history/"])
    }
}
