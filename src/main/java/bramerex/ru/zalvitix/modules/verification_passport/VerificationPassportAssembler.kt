/*
 * Wires both verification screens, selfie and passport. Each gets its own presenter, a router
 * bound to that fragment, and an interactor over the app database.
 */
package bramerex.ru.zalvitix.modules.verification_passport

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.zalvitix.modules.verification_passport.presenter.VerificationPassportPresenterImpl
import bramerex.ru.zalvitix.modules.verification_passport.presenter.VerificationPhotoPresenterImpl
import bramerex.ru.zalvitix.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPassportFragment
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPhotoFragment

class VerificationPassportAssembler {

    fun assemble(view: VerificationPassportFragment) {
        // requireContext throws if the fragment is not attached, so this must be called while it
        // is.
        val interactor = VerificationInteractorImpl(ZalviTixApp.components(view.requireContext()).appComponent().db())
        val presenter = VerificationPassportPresenterImpl(VerificationRouterImpl(view), interactor)
        // Links both directions here: setView gives the presenter its view, and setPresenter gives
        // the fragment its presenter.
        presenter.setView(view)
        view.setPresenter(presenter)
    }

    /**
     * Same wiring for the selfie screen, with the photo presenter in place of the passport one.
     */
    fun assemble(view: VerificationPhotoFragment) {
        val interactor = VerificationInteractorImpl(ZalviTixApp.components(view.requireContext()).appComponent().db())
        val presenter = VerificationPhotoPresenterImpl(VerificationRouterImpl(view), interactor)
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
