/*
 * Builds the account screen's data and handles sign-out. requestProfile fetches the full profile
 * from the account API on a new thread and maps the result. It then replaces the mapped user part
 * with fields read from the User singleton plus the selected club's name, and delivers the result
 * to interactorOutput on the main thread. exit clears cookies and the local user, persists that,
 * then notifies the server using the FCM device id.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.account.model.mapper.AccountDtoMapper
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User

internal class AccountInteractorImpl(db: DB,
                                     private val mapper: AccountDtoMapper,
                                     private val cookieManager: CookieManager,
                                     private val fcmTokenManager: FcmTokenManager)
    : BaseInteractor<AccountInteractorOutput>(db), AccountInteractor {

    override fun requestProfile() {
        requestFullProfileData()
    }

    private fun getUser(): UserData {
        val instance = User.instance
        val firstName = instance.name
        val lastName = instance.lastName
        val userEmail = instance.email
        val birthDay = instance.birthDate
        val userAvatar = instance.imageURL
        // A club without a name yields an empty string, so UserData never gets a null club name.
        val clubName = db.getSelectedClub().club.name ?: ""
        // The gender is a fixed string here and is not read from the User singleton.
        return UserData(name = firstName, lastName = lastName, email = userEmail, gender = "Мужской",
                birthDate = birthDay, imageUrl = userAvatar, clubName = clubName)
    }

    private fun requestFullProfileData() {
        // On failure the output still receives an AccountData built from the local user with five
        // empty lists and 0f, so the screen gets a result either way.
        ServiceFactory.getAccountApiService().getFullProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { throwable ->
                    ErrorHandler().handle(throwable)
                    interactorOutput.receiveAccountData(AccountData(getUser(), emptyList(), emptyList(),
                            emptyList(), emptyList(), emptyList(), 0f))
                }, onNext = { result ->
                    val accountData = mapper.map(result)
                    val userData = getUser()
                    accountData.userData = userData
                    interactorOutput.receiveAccountData(accountData)
                })
    }

    override fun exit() {
        // Local session state is cleared before the network call, so the user is signed out
        // locally even if the request fails, whose error only goes to ErrorHandler.
        cookieManager.clear()
        User.instance.clear()
        db.persistUser()
        val token = fcmTokenManager.deviceId
        ServiceFactory.getAccountApiService().exitFromUserAccount(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { throwable -> ErrorHandler().handle(throwable) })
    }
}
