/*
 * Presenter for the selfie step of passport verification. It hands a selfie, given as a file path
 * or a Bitmap, to the interactor, and it leads on to the passport screen with the attached view's
 * prePaymentInfo.
 */
package bramerex.ru.zalvitix.modules.verification_passport.presenter

import android.graphics.Bitmap
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.zalvitix.modules.verification_passport.router.VerificationRouter
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPhotoView

class VerificationPhotoPresenterImpl(private val router: VerificationRouter,
                                     interactor: VerificationInteractor)
    : BasePresenter<VerificationPhotoView, VerificationInteractor>(interactor),
        VerificationPhotoPresenter, VerificationInteractorOutput {

    override fun openVerificationPassportScreen() {
        // If no view is attached, the safe call hands null to the router.
        router.openVerificationPassportScreen(view?.prePaymentInfo)
    }

    /**
     * Neither overload returns a result; saveSelfieSuccess below is the save callback declared by
     * VerificationInteractorOutput.
     */
    override fun saveSelfie(photoPath: String) {
        interactor.saveSelfie(photoPath)
    }

    override fun saveSelfie(photo: Bitmap) {
        interactor.saveSelfie(photo)
    }

    /**
     * Whatever the status is, "Verified", any other value or null, the router opens the passport
     * screen.
     */
    override fun saveSelfieSuccess(status: VerificationStatus?) {
        if (status?.status == "Verified") {
            router.openVerificationPassportScreen(view?.prePaymentInfo)
            return
        }

        router.openVerificationPassportScreen(view?.prePaymentInfo)
    }
}
