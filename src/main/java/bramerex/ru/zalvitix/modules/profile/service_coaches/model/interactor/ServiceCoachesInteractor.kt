/*
 * Fetches the coaches of one service by its id and emits them wrapped in a ServiceCoachDto.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.dto.ServiceCoachDto

interface ServiceCoachesInteractor {
    fun getCoachesForService(serviceId: String): Observable<ServiceCoachDto>
}
