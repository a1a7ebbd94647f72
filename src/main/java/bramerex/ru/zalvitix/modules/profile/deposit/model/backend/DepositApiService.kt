package bramerex.ru.zalvitix.modules.profile.deposit.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositIdDTO

interface DepositApiService {

    @POST("/accounts/get_deposit_details/")
    fun getDepositDetails(@Body body: DepositIdDTO): Observable<DepositDetails>
}
