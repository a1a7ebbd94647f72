/*
 * Turns a UserData form into a multipart profile-update request, sends it on a new thread and
 * handles the reply on the Android main thread. It also fills a UserData from the shared User
 * singleton for display. Results go back through interactorOutput. On success, the submitted
 * fields and the server's image URL are copied into User.instance and persisted through
 * userManager. A 401 marks the user unauthenticated and persists that, and other failures report
 * an error, while requestUserData answers synchronously from User.instance.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager

class UserInputDataInteractorImpl(db: DB?,
                                   val userManager: UserManager): UserInputDataInteractor(db) {
    companion object {
        val TAG = "InputDataInteractor"
    }

    override fun submitUser(user: UserData) {
        var image: MultipartBody.Part? = null
        // The image part is built only when imageChanged is set; otherwise null is passed in its
        // place. The file name joins name, last name and the current millis, e.g.
        // Ann_Lee_<millis>.jpg.
        if (user.imageChanged) {
            val photoBody = user.image.toRequestBody("image/*; charset=UTF-8".toMediaTypeOrNull())
            image = MultipartBody.Part.createFormData(
                    "image",
                    "${user.name}_${user.lastName}_${System.currentTimeMillis()}.jpg",
                    photoBody)
        }

        val fName = user.name.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        val lName = user.lastName.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        val gender = user.gender.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        // An empty email or birth date is sent as a null part rather than as an empty text part.
        var email: RequestBody? = null
        if (user.email.isNotEmpty()) {
            email = user.email.toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        }
        var birthDate: RequestBody? = null
        if (user.birthDate.isNotEmpty()) {
            // day.month.year is sent as year-month-day
            val dateList = user.birthDate.split(".")
            // Precondition: birthDate has at least three dot-separated pieces. For example,
            // 05.03.1990 splits into [05, 03, 1990] and is sent as 1990-03-05.
            birthDate = "${dateList[2]}-${dateList[1]}-${dateList[0]}"
                    .toRequestBody("text; charset=UTF-8".toMediaTypeOrNull())
        }
        // Non-2xx HTTP replies arrive in onNext and are split there by status code; onError
        // receives only errors raised by the stream itself.
        ServiceFactory.getUserDataApiService().changeUserData(
                image, fName, lName, gender, email, birthDate
        ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onError = {
                            interactorOutput.errorChangeUserData()
                            ErrorHandler().handle(it)
                        },
                        onNext = { response ->
                            if (response.isSuccessful) {
                                // The User singleton is updated before success is reported, so
                                // whatever the presenter opens next already sees the new data.
                                saveUser(user, response.body())
                                interactorOutput.successChangeUserData()
                            } else {
                                // On 401 the stored session is marked unauthenticated and
                                // persisted before the presenter is told to send the user to
                                // login.
                                if (response.code() == 401) {
                                    User.instance.authenticated = false
                                    userManager.persistUser()
                                    interactorOutput.authFailed()
                                    Log.e(TAG, "authentication failed")
                                } else {
                                    interactorOutput.errorChangeUserData()
                                    Log.e(TAG, response.toString())
                                    ErrorHandler().handle(response.errorBody()?.string())
                                }
                            }
                        }
                )
    }

    override fun requestUserData() {
        val userData = UserData()
        userData.name = User.instance.name
        userData.lastName = User.instance.lastName
        userData.gender = User.instance.gender
        userData.email = User.instance.email
        userData.birthDate = User.instance.birthDate
        userData.imageUrl = User.instance.imageURL
        interactorOutput.receivedUserData(userData)
    }


    /**
     * The image URL comes from the server reply when present, otherwise from the form's imageUrl.
     * The data is persisted first, and constructUser is called only after that write.
     */
    private fun saveUser(user: UserData, responseUser: UserDto?) {
        User.instance.name = user.name
        User.instance.lastName = user.lastName
        User.instance.gender = user.gender
        User.instance.email = user.email
        User.instance.birthDate = user.birthDate
        User.instance.imageURL = responseUser?.imageURL ?: user.imageUrl
        userManager.persistUser()
        userManager.constructUser()
    }


}
