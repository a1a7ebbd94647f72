package bramerex.ru.zalvitix.modules.verification_passport.model.interactor

import android.graphics.Bitmap

interface VerificationInteractor {
    /** Uploads the passport photo at [photoPath] with the client's [address]; reports savePassportSuccess. */
    fun savePassport(photoPath: String, address: String)

    /** Uploads the selfie at [photoPath]; reports saveSelfieSuccess. */
    fun saveSelfie(photoPath: String)

    /** Uploads the selfie [photo]; reports saveSelfieSuccess. */
    fun saveSelfie(photo: Bitmap)

    /** Asks the client's verification status; reports verificationStatus. */
    fun requestVerificationStatus()
}
