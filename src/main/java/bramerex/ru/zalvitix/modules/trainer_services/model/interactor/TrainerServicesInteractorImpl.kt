/*
 * Builds the list of services a trainer offers for purchase and stores a chosen service. The
 * selected club id is read from the database first, then passed to the network request, and the
 * response products are turned into Service entities.
 */
package bramerex.ru.zalvitix.modules.trainer_services.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.storage.ServiceStorage

class TrainerServicesInteractorImpl(
    private val db: DB,
    private val serviceStorage: ServiceStorage?
) : TrainerServicesInteractor {
    override fun getServicesForPurchase(trainerId: String): Observable<List<Service>> {
        // Each club id emitted starts one request on the io scheduler. Outside the client
        // application the club is sent as null, so only trainerId filters the request.
        return db.getSelectedClubIdAsync()
            .flatMap { clubId ->
                ServiceFactory.getTrainerServicesApiService()
                    .getTrainerServicesForPurchase(
                        CoachServicesRequestDto(
                            if (Settings.IS_CLIENT_APPLICATION) clubId else null,
                            trainerId
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .map {
                        // A null product list gives an empty list. A product with a null id or
                        // name keeps its place with an empty string, so two products give two
                        // services.
                        return@map it.products?.map { product -> Service(product.id ?: "", product.name ?: "") }
                            ?: listOf()
                    }
            }
    }


    override fun saveService(service: Service) {
        // With no storage supplied, saving does nothing.
        serviceStorage?.setService(service)
    }
}
