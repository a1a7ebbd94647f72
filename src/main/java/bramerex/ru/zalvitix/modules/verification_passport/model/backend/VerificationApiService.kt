/*
 * Retrofit declarations of the verification endpoints. They read the status or upload the selfie
 * or passport photo as multipart, and each answers with a VerificationStatus.
 */
package bramerex.ru.zalvitix.modules.verification_passport.model.backend

import io.reactivex.Observable
import okhttp3.MultipartBody
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface VerificationApiService {

    @GET("/accounts/get_verification_status/")
    fun getVerificationStatus(): Observable<VerificationStatus>

    @Multipart
    @POST("/accounts/upload_selfie/")
    fun uploadSelfie(@Part image: MultipartBody.Part): Observable<VerificationStatus>

    /**
     * The passport upload sends the photo part plus the address as a second form part named
     * address.
     */
    @Multipart
    @POST("/accounts/upload_passport/")
    fun uploadPassport(@Part image: MultipartBody.Part,
                       @Part("address") address: String): Observable<VerificationStatus>
}
