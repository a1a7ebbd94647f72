package bramerex.ru.zalvitix.modules.goods.product_description.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService

interface ProductDescriptionInteractor {
    /** The trainers who sell [serviceId] in the selected club, with their prices. */
    fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>>

    /** The product as [trainerId] sells it (with that trainer's price). */
    fun getMarketingPrice(serviceId: String, trainerId: String): Observable<ProductData>
}
