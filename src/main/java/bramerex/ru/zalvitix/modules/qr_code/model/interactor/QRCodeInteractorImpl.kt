/*
 * Fetches the QR code from the API service built by ServiceFactory.
 */
package bramerex.ru.zalvitix.modules.qr_code.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.modules.qr_code.model.dto.QRCodeDto
import bramerex.ru.zalvitix.network.ServiceFactory

class QRCodeInteractorImpl : QRCodeInteractor {
    override fun requestQRCode(): Observable<QRCodeDto> {
        // subscribeOn puts each subscription on a new thread, so callers must use observeOn to get
        // results on the main thread.
        return ServiceFactory.getQRCodeApiService()
            .getQRCode()
            .subscribeOn(Schedulers.newThread())
    }
}
