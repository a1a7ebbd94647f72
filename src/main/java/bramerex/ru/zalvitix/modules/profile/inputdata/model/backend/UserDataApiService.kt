/*
 * Sends edited profile fields and an optional image as one multipart POST through Retrofit,
 * emitting the raw Response with a UserDto body via an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.model.backend

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserDataApiService {
    /**
     * Retrofit omits null parts, so image, email and birth date may be left out, while name, last
     * name and gender are always sent.
     */
    @Multipart
    @POST("/accounts/change_user_data/")
    fun changeUserData(@Part image: MultipartBody.Part?,
                       @Part("name") name: RequestBody,
                       @Part("last_name") lastName: RequestBody,
                       @Part("gender") gender: RequestBody,
                       @Part("email") email: RequestBody?,
                       @Part("birth_date") birthDate: RequestBody?)
    : Observable<Response<UserDto>>

}
