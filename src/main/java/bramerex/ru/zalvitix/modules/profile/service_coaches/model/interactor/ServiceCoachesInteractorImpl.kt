/*
 * Fetches the coaches for one service from the API and returns that stream set to subscribe on a
 * new thread.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.modules.profile.service_coaches.model.dto.ServiceCoachDto
import bramerex.ru.zalvitix.network.ServiceFactory

class ServiceCoachesInteractorImpl : ServiceCoachesInteractor {
    override fun getCoachesForService(serviceId: String): Observable<ServiceCoachDto> {
        // Results are delivered off the main thread, so callers must observeOn the main thread
        // before updating views.
        return ServiceFactory.getServiceCoachesApiService()
            .getServiceCoaches(serviceId)
            .subscribeOn(Schedulers.newThread())
    }
}
