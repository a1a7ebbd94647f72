/*
 * Drives SMS login: it asks the server to send a code, checks the code either alone or against the
 * selected club, and on success copies the returned user into the User singleton. Each request is
 * built from the selected club id, runs on a background scheduler, and delivers its result on the
 * Android main thread. Outcomes are reported only through interactorOutput callbacks. saveUser is
 * the shared success path: it fills User, persists and rebuilds it, then re-registers the FCM
 * token and sends the analytics device id.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.interactor

import android.content.Context
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginWithClubDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.changeDateFormat

class SmsLoginInteractorImpl(db: DB, private val fcmTokenManager: FcmTokenManager, private val userManager: UserManager,
                             private val analyticsManager: AnalyticsManager): SmsLoginInteractor(db) {

    companion object {
        const val TAG = "SmsLoginInteractorImpl"
    }

    override fun requestSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String) {
        // Converts the birth date from the DateFormatter pattern to the DateFormatterJson pattern
        // before it is sent.
        val date = changeDateFormat(dateOfBirth, DateFormatter, DateFormatterJson)
        // The club id is read asynchronously and flatMapped into the request, so the network call
        // starts only after the database lookup emits.
        val observable = db.getSelectedClubIdAsync()
                .flatMap { club: Int ->
                    val smsLoginDto = SmsLoginDto(phone, "", firstName, lastName, date, gender, club)
                    ServiceFactory.getSmsLoginApiService().getSecretCode(smsLoginDto) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
                onError = {
                    interactorOutput.errorRequestSmsCode()
                    ErrorHandler().handle(it);},
                onNext = { response ->
                    if(response.isSuccessful) {
                        interactorOutput.successRequestSmsCode()
                        Log.d(TAG, response.toString())
                        Log.d(TAG, "successRequestSmsCode")
                    }
                    else {
                        Log.e(TAG, response.body().toString())
                        Log.e(TAG, response.code().toString())
                        Log.e(TAG, response.toString())
                        interactorOutput.errorRequestSmsCode()
                    }
                })
    }

    override fun requestSmsCode(phone: String) {
        // Sends empty name, last name, birth date and gender, so only the phone and club reach the
        // server.
        requestSmsCode(phone, "", "", "", "")
    }

    override fun checkSmsCode(phone: String, code: String, context: Context) {
        val observable = db.getSelectedClubIdAsync()
                .flatMap { club: Int ->
                    val smsLoginDto = SmsLoginDto(phone, code, clubId = club)
                    ServiceFactory.getSmsLoginApiService().loginBySms(smsLoginDto)}
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
                onError = {
                    interactorOutput.loginError()
                    ErrorHandler().handle(it)
                },
                onNext = { response ->
                    if(response.isSuccessful) {
                        // saveUser runs before successLogin so the User singleton is filled by the
                        // time the output reacts.
                        saveUser(response.body())
                        interactorOutput.successLogin()
                        analyticsManager.sendYandexMetricaDeviceId()
                    }
                    else {
                        interactorOutput.wrongSmsCode()
                    }
                }
        )
    }

    override fun checkSmsCodeForClub(phone: String, code: String) {
        // Unlike the other requests, the selected club is read synchronously on the calling
        // thread.
        val club = db.getSelectedClub().club.id
        val dto = SmsLoginWithClubDto(phone, code, club)

        val observable = ServiceFactory.getSmsLoginApiService().loginBySmsToClub(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
                onError = {
                    interactorOutput.loginError()
                    ErrorHandler().handle(it)},
                onNext = { response ->
                        when (response.code()) {
                            200 -> {
                                saveUser(response.body())
                                interactorOutput.successLogin() }
                            404 -> interactorOutput.userNotFound()
                            403 -> interactorOutput.wrongSmsCode()
                            else -> interactorOutput.loginError()
                        }

                })

    }

    /**
     * A null body or a body without a user is reported as loginError, and the User singleton is
     * left unchanged.
     */
    private fun saveUser(response: SmsLoginResponse?){
        if(response?.user == null) {
            ErrorHandler().handle("User is null, but it must exist")
            interactorOutput.loginError()
            return
        }
        User.getInstance().isAuthenticated = true
        // A null field in the response becomes an empty string in User.
        User.getInstance().name = response.user?.name ?: ""
        User.getInstance().lastName = response.user?.lastName ?: ""
        User.getInstance().gender = response.user?.gender ?: ""
        User.getInstance().email = response.user?.email ?: ""
        User.getInstance().imageURL = response.user?.imageURL ?: ""



        // reorder the dash-separated server date into day.month.year
        val birthDate = response.user?.birthDate ?: ""
        if (birthDate.isNotEmpty()){
            // Expects year-month-day separated by dashes: "1990-05-17" splits into
            // ["1990","05","17"] and becomes "17.05.1990".
            val bd = birthDate.split("-")
            User.getInstance().birthDate = bd[2]+"."+bd[1]+"."+bd[0]
        }else
            User.getInstance().birthDate = ""


        // Runs after every field is set, so the persisted user holds the new values.
        userManager.persistUser()
        userManager.constructUser()

        // The token is invalidated on the backend before it is sent again, so the fresh login gets
        // a new registration.
        fcmTokenManager.invalidateTokenOnBackend()
        fcmTokenManager.send()
        analyticsManager.sendYandexMetricaDeviceId()
    }
}
