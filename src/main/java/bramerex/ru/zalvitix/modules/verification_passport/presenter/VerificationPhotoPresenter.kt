/*
 * Presenter of the selfie step: it saves a selfie by file path or as a bitmap, and opens the
 * passport step.
 */
package bramerex.ru.zalvitix.modules.verification_passport.presenter

import android.graphics.Bitmap

interface VerificationPhotoPresenter {
    fun openVerificationPassportScreen()
    fun saveSelfie(photoPath: String)
    fun saveSelfie(photo: Bitmap)
}
