/*
 * Declares the account settings operations: reading named boolean flags, changing the advertising
 * and community-display agreements, and exiting.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

interface AccountSettingsInteractor {

    fun getSettings(): Observable<Map<String, Boolean>>

    fun changeAgreementStatus(status: Boolean): Observable<Response<ResponseBody>>

    fun exit()

    fun changeCommunityDisplayStatus(status: Boolean): Observable<ResponseBody>
}
