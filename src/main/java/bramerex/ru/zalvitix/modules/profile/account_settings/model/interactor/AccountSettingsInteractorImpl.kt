/*
 * Reads and changes account settings through AccountSettingsApiService, subscribing each call on a
 * new thread. The service is fetched from ServiceFactory on every access.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

import bramerex.ru.zalvitix.modules.profile.account_settings.model.backend.AccountSettingsApiService
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.UserManager

class AccountSettingsInteractorImpl(private val userManager: UserManager) : AccountSettingsInteractor {

    private val api: AccountSettingsApiService
        get() = ServiceFactory.getAccountSettingsApiService()

    /**
     * Gives two named flags; a missing community value becomes false.
     */
    override fun getSettings(): Observable<Map<String, Boolean>> =
        api.getAgreementStatus()
            .subscribeOn(Schedulers.newThread())
            .map { mapOf("advertisement" to it.status, "community" to (it.community ?: false)) }

    override fun changeAgreementStatus(status: Boolean): Observable<Response<ResponseBody>> =
        api.setAdsStatus(status).subscribeOn(Schedulers.newThread())

    /** The account is deleted on the backend, and the user signed out here. */
    override fun exit() {
        // blockingFirst waits on the calling thread, so logout runs only after the delete returns.
        // A failed delete throws, and logout is then skipped.
        api.deleteAccount().subscribeOn(Schedulers.newThread()).blockingFirst()
        userManager.logout()
    }

    override fun changeCommunityDisplayStatus(status: Boolean): Observable<ResponseBody> =
        api.setCommunityDisplay(status).subscribeOn(Schedulers.newThread())
}
