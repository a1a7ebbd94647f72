package bramerex.ru.zalvitix.app

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.zalvitix.kmm.CurrentUser
import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import java.io.File
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.StandardOpenOption
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment

/**
 * The program as Android runs it, against the stand-in backend on this machine: the backend listens where the
 * bundled settings point the app (Settings.BACKEND_URL_DEV's port, http and https), then the launcher starts.
 */
object AppRun {
    private const val BACKEND_PORT = 8000
    private var server: BackendServer? = null
    private var portLock: FileLock? = null

    /**
     * The stand-in backend, started once per JVM; call it before the Application starts (in @BeforeClass). Runs that
     * start it elsewhere on this machine (another checkout's tests, the program's start) wait for the port in turn.
     */
    fun backend(): BackendServer = server ?: run {
        portLock = FileChannel.open(File(System.getProperty("java.io.tmpdir"), "zalvitix-backend-$BACKEND_PORT.lock").toPath(),
            StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock()
        BackendServer.start(BACKEND_PORT).also { server = it }
    }

    /** Starts the launcher with [intent] (the launcher intent by default) and returns the main screen it opens. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        ServiceFactory.clearRetrofit() // as in a new process: not the client of an earlier test's app (its cookie store)
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        val next = shadowOf(start).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(next.component!!.className) as Class<out MainActivity>
        controller = Robolectric.buildActivity(activityClass, next).setup()
        settle()
        return controller.get()
    }

    private lateinit var controller: ActivityController<out MainActivity>

    /** Starts the main screen anew from its saved state, as Android does when it brings back a stopped app's process. */
    fun restore(): MainActivity {
        val state = Bundle()
        val stopped = controller.pause().saveInstanceState(state).stop().get()
        controller = Robolectric.buildActivity(stopped.javaClass, stopped.intent).setup(state)
        settle()
        return controller.get()
    }

    /** The errors that reach the main thread's uncaught handler while [block] runs: on a device, a crash. */
    fun uncaughtErrors(block: () -> Unit): List<Throwable> {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val uncaught = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        block()
        thread.uncaughtExceptionHandler = handler
        return uncaught
    }

    /** Signs in through the SMS login screen that [activity] shows, as a client of the stand-in backend's data. */
    fun signIn(activity: MainActivity, phone: String = "+7 (900) 123-45-67") {
        val screen = activity.findViewById<View>(R.id.content_frame)
        val codeBefore = backend().smsSentTo(phone)
        screen.findViewById<EditText>(R.id.phone).setText(phone)
        screen.findViewById<View>(R.id.submitButton).performClick()
        settleUntil { backend().smsSentTo(phone).let { it != null && it != codeBefore } }
        screen.findViewById<EditText>(R.id.code).setText(backend().smsSentTo(phone))
        screen.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        screen.findViewById<View>(R.id.submitButton).performClick()
        // then the profile form that follows the login: its data as the backend has it, saved as it is
        val form = { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is UserInputDataFragment }
        settleUntil(form)
        screen.findViewById<View>(R.id.submitButton).performClick()
        settleUntil { !form() }
        settle()
    }

    /**
     * Signs in through the login API (SMS code, then login), with no screen, as a client of the stand-in backend's data:
     * for presenters that nothing opens. The app's Retrofit client keeps the session cookie, the kmm client gets it too.
     */
    fun signInByApi(phone: String = "+7 (900) 123-45-67") {
        Settings.BACKEND_URL = backend().httpUrl()
        FKSettings.BACKEND_DOMAIN = backend().httpsDomain()
        ServiceFactory.clearRetrofit()
        val cookies = CookieManager(RuntimeEnvironment.getApplication())
        cookies.clear()
        val login = ServiceFactory.getSmsLoginApiService()
        login.getSecretCode(SmsLoginDto(phone, clubId = 1)).blockingFirst()
        check(login.loginBySms(SmsLoginDto(phone, backend().smsSentTo(phone), clubId = 1)).blockingFirst().isSuccessful)
        FkKmm.currentUser = CurrentUser(cookies.loadToken())
    }

    /** Lets the main thread run what the network hands it until [done], for 15 s at most. */
    fun settleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) settle(50)
    }

    /** Lets the main thread run what the network and the background threads hand it, for [millis]. */
    fun settle(millis: Long = 1500) {
        val until = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        } while (System.currentTimeMillis() < until)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a user sees in [view]: every shown text view with text, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    val app: ZalviTixApp get() = RuntimeEnvironment.getApplication() as ZalviTixApp
}
