/*
 * Fetches a service's per-employee prices and a product's marketing price from the goods API,
 * scoped to the club selected in DB. Each method first gets the club id, passes it with the other
 * ids to the API, then turns the response into domain types through the injected mappers.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class ProductDescriptionInteractorImpl(
    private val db: DB,
    private val categoriesMapper: CategoriesDtoMapper,
    private val mapper: ProductDescriptionDtoMapper
) :
    ProductDescriptionInteractor {


    override fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>> {
        // Read synchronously when the method is called, not on subscription, so a later club
        // change does not affect this Observable.
        val clubId = db.getSelectedClubId()
        return ServiceFactory.getGoodsApiService2()
            .getServiceTypes(serviceId, clubId)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapEmployeeServices(it) }
    }

    override fun getMarketingPrice(
        serviceId: String,
        trainerId: String
    ): Observable<ProductData> {
        // The club id arrives asynchronously, and observeOn moves the API call and the mapping
        // onto the io scheduler.
        return db.getSelectedClubIdAsync()
            .observeOn(Schedulers.io())
            .flatMap { clubId ->
                return@flatMap ServiceFactory.getGoodsApiService2()
                    .getProductItem(serviceId, trainerId, clubId)
            }
            .map { response -> categoriesMapper.mapProduct(response) }

    }
}
