/*
 * Retrofit GET of a QR code, delivered as an RxJava Observable of QRCodeDto.
 */
package bramerex.ru.zalvitix.modules.qr_code.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import bramerex.ru.zalvitix.modules.qr_code.model.dto.QRCodeDto

interface QRCodeDataApiService {

    @GET("/accounts/get_qr_code/")
    fun getQRCode(): Observable<QRCodeDto>
}
