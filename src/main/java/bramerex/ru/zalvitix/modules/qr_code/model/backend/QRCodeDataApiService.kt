package bramerex.ru.zalvitix.modules.qr_code.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.qr_code.model.dto.QRCodeDto

interface QRCodeDataApiService {

    @GET("/accounts/get_qr_code/")
    fun getQRCode(): Observable<QRCodeDto>
}
