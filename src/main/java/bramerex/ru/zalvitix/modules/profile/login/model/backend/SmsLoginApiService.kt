/*
 * Retrofit declarations for the SMS login POST calls, each sending a Gson-serialized body and
 * returning an RxJava Observable of the full Response.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginWithClubDto

/**
 * Because every result is wrapped in Response, a non-2xx answer arrives as a normal emission with
 * its status code, not as an Observable error.
 */
interface SmsLoginApiService {

    /**
     * The answer body is kept as a raw ResponseBody and is not parsed into a type.
     */
    @POST("/accounts/get_secret_code/")
    fun getSecretCode(@Body dto: SmsLoginDto): Observable<Response<ResponseBody>>

    @POST("/accounts/login_by_sms/")
    fun loginBySms(@Body dto: SmsLoginDto): Observable<Response<SmsLoginResponse>>

    @POST("/accounts/login_by_sms_to_club/")
    fun loginBySmsToClub(@Body dto: SmsLoginWithClubDto): Observable<Response<SmsLoginResponse>>
}
