/*
 * Retrofit endpoints for the debts screen. A GET fetches the client's debts as a DebtDtoList, and
 * a POST asks for one payment order covering all debts.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.backend

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtsOrderDto

interface DebtsApiService {

    @GET("/accounts/get_debts_v2/")
    fun getDebt(): Observable<DebtDtoList>

    @POST("/payment/get_order_for_all_debts/")
    fun getOrderForAllDebts(): Observable<DebtsOrderDto>
}
