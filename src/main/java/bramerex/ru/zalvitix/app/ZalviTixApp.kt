/*
 * Exposes the app context, the dependency components and the currently resumed activity through
 * static members, and relays notification actions as local broadcasts. onCreate starts Sentry and
 * tracks the resumed activity; it parses application settings only in the main process.
 * initKitFramework builds Realm and the components, then reconciles the incoming club list with
 * the stored one to pick the selected club. It passes the clubs and the selection to the shared
 * module, then to analytics and the FCM token sender. components is assigned only in
 * initKitFramework, so reading it earlier throws.
 */
package bramerex.ru.zalvitix.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Process

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex

import io.realm.Realm
import com.zalvitix.kmm.FKSettings
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.data.club_data.ClubData
import io.sentry.android.core.SentryAndroid

import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.zalvitix.app.club.Club
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.club.ClubsChecker
import bramerex.ru.zalvitix.app.dagger.Components
import bramerex.ru.zalvitix.app.dagger.DaggerInitializer
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.db.DB

open class ZalviTixApp : Application() {

    private lateinit var components: Components

    companion object {
        var PACKAGE_NAME: String? = null

        lateinit var appContext: Context

        val components: Components
            get() = components(appContext)

        var currentActivity: Activity? = null

        /**
         * The context must be non-null and its application context must be this class, otherwise
         * the cast fails.
         */
        fun components(context: Context?) =
            (context?.applicationContext as ZalviTixApp).components

        fun isNightMode() =
            (appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        /**
         * MainActivity.handleAction matches these action strings to open the chat or notifications
         * screens.
         */
        var CHAT_NOTIFICATION = "android.intent.action.CHAT_NOTIFICATION"
        var BASE_NOTIFICATION = "android.intent.action.BASE_NOTIFICATION"

        fun notificationReceived(notificationAction: String?) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent(notificationAction))
        }

        const val APP_PREFERENCES = "APP_PREFERENCES"

        @Deprecated("Change to rx instead")
        fun sendBroadcast(intent: Intent) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs this early so that classes in secondary dex files can load before
        // onCreate.
        MultiDex.install(this)
    }

    fun components(): Components {
        return components
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        PACKAGE_NAME = appContext.packageName
        SentryAndroid.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { currentActivity = activity }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // Cleared only when the destroyed activity is the one being tracked, so a newer
            // resumed activity stays recorded.
            override fun onActivityDestroyed(activity: Activity) { if (currentActivity == activity) currentActivity = null }
        })
        if (isMainProcess()) ApplicationSettingsParser(this).initAppData()
    }

    fun initKitFramework(clubs: List<Club>?) {
        Realm.init(this)
        components = DaggerInitializer(this)

        // With a null list only Realm and the components are set up; the user, club, analytics and
        // token steps are skipped.
        clubs ?: return

        components.appComponent().userManager().initialize()

        val db: DB = components.appComponent().db()
        val oldClubs = db.loadOldClubs()

        val equals = ClubsChecker.checkEquals(oldClubs, clubs)
        // The selection is recomputed only when the new list differs from the stored one. The
        // preferred id is the default id if nothing was stored, otherwise the stored selection,
        // otherwise the first new club.
        if (!equals) {
            var needClubId: Int

            // проверяем есть ли выбранный клуб в старых настройках
            val selectedClub = db.getSelectedClubOrNull()

            if (oldClubs.isEmpty()) {
                needClubId = Settings.DEFAULT_SELECTED_CLUB_ID
            } else {
                if (selectedClub?.club != null) {
                    needClubId = selectedClub.club!!.id
                } else {
                    needClubId = clubs[0].id
                }
            }


            var contains = false
            var containsDefaultClubId = false

            for (newClub in clubs) {
                if (newClub.id == needClubId) {
                    contains = true
                }

                if (newClub.id == Settings.DEFAULT_SELECTED_CLUB_ID) {
                    containsDefaultClubId = true
                }
            }

            // Example: stored clubs 1 and 2 with 2 selected, new list 1 and 3, default id 1.
            // needClubId 2 is absent from the new list and the default 1 is present, so 1 is
            // persisted.
            if (!contains) {
                if (containsDefaultClubId) {
                    needClubId = Settings.DEFAULT_SELECTED_CLUB_ID
                } else {
                    needClubId = clubs[0].id
                }
            }

            db.persistClubs(clubs, needClubId)
        }
        ClubSettings.selectedClubId = db.getSelectedClubId()
        // the shared module works on the same backend, clubs and club (its client speaks https to the same host)
        FKSettings.BACKEND_DOMAIN = Uri.parse(Settings.BACKEND_URL).authority.orEmpty()
        // Runs after persistence, so the shared module receives the reconciled stored list and not
        // the raw input.
        FkKmm.clubs = db.loadClubs().map {
            ClubData(it.id, it.name, it.address, it.phoneNumberFormatted, it.vkNewsDomain, it.instagramDomain, it.website,
                it.workTime, it.displayText, it.latitude, it.longitude, it.contactsLineImage, it.ofertaUrl, it.postHeader)
        }
        FkKmm.selectedClubId = ClubSettings.selectedClubId

        AnalyticsManager(appContext).run {
            initialize(this@ZalviTixApp)
            // Analytics is initialized before the user profile is created, which uses the selected
            // club's name or an empty string.
            createUserProfileInstance(db.getSelectedClub().club.name.orEmpty())
        }
        components.appComponent().fcmTokenManager().send()
    }

    /**
     * Requires initKitFramework to have run, since it reads components.
     */
    fun setFcmToken(token: String?) {
        components.appComponent().fcmTokenManager().save(token)
    }

    /**
     * Any process whose name differs from the package name is not treated as main, and that
     * includes the empty-string fallback.
     */
    protected fun isMainProcess() = packageName == defaultProcessName

    private val defaultProcessName: String
        get() {
            val pid = Process.myPid()
            // Returns an empty string when the service is unavailable or when no running process
            // has this pid.
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return ""

            for (process in am.runningAppProcesses) {
                if (process.pid == pid) {
                    return process.processName
                }
            }
            return ""
        }
}
