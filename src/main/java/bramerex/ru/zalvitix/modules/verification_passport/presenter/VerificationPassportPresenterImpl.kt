/*
 * Sends a passport save request from the view to the interactor and, when the interactor reports
 * back, shows the verified or not-verified result. It also passes the view's prepayment info to
 * the router.
 */
package bramerex.ru.zalvitix.modules.verification_passport.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.zalvitix.modules.verification_passport.router.VerificationRouter
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPassportView

class VerificationPassportPresenterImpl(
    private val router: VerificationRouter,
    interactor: VerificationInteractor
) : BasePresenter<VerificationPassportView, VerificationInteractor>(interactor), VerificationPassportPresenter, VerificationInteractorOutput {

    override fun savePassportSuccess(status: VerificationStatus) {
        // Only the exact string "Verified" counts as success. Any other value, even with different
        // letter case, shows the not-verified state.
        when(status.status) {
            "Verified" -> view?.passportSuccessfulVerified()
            else -> view?.passportNotVerified()
        }

        // Progress is hidden after either outcome, ending what savePassport started.
        view?.hideVerificationProgress()
    }

    override fun savePassport(photoPath: String, address: String) {
        view?.showVerificationProgress()
        interactor.savePassport(photoPath, address)
    }

    override fun openPrepayment() {
        // If the view is detached or has no prepayment info, no screen opens.
        view?.prePaymentInfo?.let {
            router.openPrepaymentScreen(it)
        }
    }

}
