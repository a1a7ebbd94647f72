/*
 * Presenter of the passport step: it saves the photo with the address and opens prepayment.
 */
package bramerex.ru.zalvitix.modules.verification_passport.presenter

interface VerificationPassportPresenter {
    fun savePassport(photoPath: String, address: String)
    fun openPrepayment()
}
