/*
 * Wires the QR code screen by giving the fragment a presenter built with a fresh interactor and
 * the fragment itself as view.
 */
package bramerex.ru.zalvitix.modules.qr_code

import bramerex.ru.zalvitix.modules.qr_code.model.interactor.QRCodeInteractorImpl
import bramerex.ru.zalvitix.modules.qr_code.presenter.QRCodePresenterImpl
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeFragment

class QRCodeAssembler {

    fun assemble(view: QRCodeFragment) {
        view.presenter = QRCodePresenterImpl(view, QRCodeInteractorImpl())
    }

}
