/*
 * Wires Yandex Metrica into the app and reports its device id to the app's analytics backend.
 * initialize activates the SDK and turns on activity auto-tracking before calling
 * sendYandexMetricaDeviceId, which throttles sends using a timestamp kept in private shared
 * preferences. The timestamp is written only after the backend answers successfully, so a failed
 * send is retried on the next call.
 */
package bramerex.ru.zalvitix.app.analytics

import android.app.Application
import android.content.Context
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.analytics.model.entity.YandexMetricaDeviceIdDto
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory
import java.util.Date

class AnalyticsManager(private val context: Context) {

    fun initialize(application: Application) {
        val yandexMetricaConfig = YandexMetricaConfig.newConfigBuilder(
                AnalyticsSettings.API_KEY)
                .build()
        YandexMetrica.activate(application.applicationContext, yandexMetricaConfig)
        YandexMetrica.enableActivityAutoTracking(application)

        // Runs after activate because the device id is requested from the SDK.
        sendYandexMetricaDeviceId()
    }

    fun persistLastYandexMetrikaTokenDate(date: Date) {
        val editor = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).edit()
        editor.run {
            putLong(YANDEX_METRIKA_DATE_KEY, date.time)
            apply()
        }
    }

    /**
     * Returns 0 when nothing was stored, so an id that was never sent counts as older than the
     * whole epoch span.
     */
    fun loadLastYandexMetrikaTokenDate(): Long {
        return context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
                .getLong(YANDEX_METRIKA_DATE_KEY, 0)
    }

    fun sendYandexMetricaDeviceId() {
        // Resend the device id only once the last successful send is older than LIFE_PERIOD
        if (Date().time - loadLastYandexMetrikaTokenDate() > AnalyticsSettings.LIFE_PERIOD) {

            YandexMetrica.requestAppMetricaDeviceID(object : AppMetricaDeviceIDListener {
                override fun onLoaded(deviceIdLoaded: String?) {
                    // A null id is dropped without saving a date, leaving the next call free to
                    // retry.
                    deviceIdLoaded?.let {
                        // The request runs on a new thread, and its callbacks, including the
                        // preference write, run there too.
                        ServiceFactory.getAnalyticsApiService()
                                .setYandexMetricaDeviceId(YandexMetricaDeviceIdDto(it))
                                .subscribeOn(Schedulers.newThread())
                                .subscribeBy(onError = { error ->
                                    ErrorHandler().handle(error)
                                }, onNext = { response ->
                                    if (response.isSuccessful) {
                                        // Only a successful (2xx) response moves the timestamp; a
                                        // transport error or other status code keeps the old date
                                        // and leaves the throttle open.
                                        persistLastYandexMetrikaTokenDate(Date())
                                    } else {
                                        ErrorHandler().handle("Yandex metrica response error code ${response.code()}")
                                    }
                                })
                    }
                }

                // SDK failures are reported but no date is saved, so a later call asks again.
                override fun onError(reason: AppMetricaDeviceIDListener.Reason) {
                    ErrorHandler().handle(reason.name)
                    ErrorHandler().handle(reason.toString())
                }
            })
        }
    }

    fun createUserProfileInstance(clubName: String) {
        val userProfile = UserProfile.newBuilder().apply(
                Attribute.customString(AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE).withValue(clubName))
                .build()
        YandexMetrica.reportUserProfile(userProfile)
    }

    companion object {
        /**
         * The file name and key together locate the single stored send time.
         */
        const val STORAGE_NAME = "YandexMetrikaTokenDate"
        const val YANDEX_METRIKA_DATE_KEY = "YANDEX_METRIKA_DATE_KEY"
    }
}
