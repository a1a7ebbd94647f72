/*
 * Contract for fetching QR code data as an RxJava stream.
 */
package bramerex.ru.zalvitix.modules.qr_code.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.qr_code.model.dto.QRCodeDto

interface QRCodeInteractor {

    fun requestQRCode(): Observable<QRCodeDto>

}
