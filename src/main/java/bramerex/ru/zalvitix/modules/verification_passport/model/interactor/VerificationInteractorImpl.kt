/*
 * Uploads the selfie and passport photos and reads the verification status, reporting each result
 * to interactorOutput on the main thread. Uploads send an image/jpeg multipart part named image,
 * built either from a file path or by compressing a Bitmap. They share onMain, which runs the call
 * on io and turns a failure into a handled error plus a status whose value is null. The status
 * request instead reports null itself on failure. Results are dropped while no output is attached.
 */
package bramerex.ru.zalvitix.modules.verification_passport.model.interactor

import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.zalvitix.network.ServiceFactory

class VerificationInteractorImpl(db: DB) : BaseInteractor<VerificationInteractorOutput>(db), VerificationInteractor {

    companion object {
        /**
         * Form field name under which every photo is sent.
         */
        private const val IMAGE_PART = "image"
        private val JPEG = "image/jpeg".toMediaType()
    }

    override fun savePassport(photoPath: String, address: String) {
        ServiceFactory.getVerificationApiService().uploadPassport(imagePart(photoPath), address)
            .onMain { interactorOutput?.savePassportSuccess(it) }
    }

    override fun saveSelfie(photoPath: String) {
        ServiceFactory.getVerificationApiService().uploadSelfie(imagePart(photoPath))
            .onMain { interactorOutput?.saveSelfieSuccess(it) }
    }

    override fun saveSelfie(photo: Bitmap) {
        // Compresses at JPEG quality 90 in memory. use closes the stream after the bytes are
        // copied out.
        val bytes = ByteArrayOutputStream().use {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, it)
            it.toByteArray()
        }
        // The in-memory selfie has no file, so it is sent under the fixed name selfie.jpg.
        val part = MultipartBody.Part.createFormData(IMAGE_PART, "selfie.jpg", bytes.toRequestBody(JPEG))
        ServiceFactory.getVerificationApiService().uploadSelfie(part)
            .onMain { interactorOutput?.saveSelfieSuccess(it) }
    }

    override fun requestVerificationStatus() {
        ServiceFactory.getVerificationApiService().getVerificationStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.verificationStatus(null)
                },
                onNext = { interactorOutput?.verificationStatus(it) }
            )
    }

    private fun imagePart(photoPath: String): MultipartBody.Part {
        val file = File(photoPath)
        // The file is read only when the request body is written during the call. A missing or
        // unreadable path therefore fails inside the call and reaches onError.
        return MultipartBody.Part.createFormData(IMAGE_PART, file.name, file.asRequestBody(JPEG))
    }

    /**
     * Subscribes on io and delivers on the main thread, so the output callbacks may touch views.
     */
    private fun Observable<VerificationStatus>.onMain(onNext: (VerificationStatus) -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    onNext(VerificationStatus(null))
                },
                onNext = onNext
            )
    }
}
