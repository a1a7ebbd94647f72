/*
 * Contract for fetching visit history as domain entities, so callers depend on this interface
 * rather than on the network service.
 */
package bramerex.ru.zalvitix.modules.history.visits.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.history.visits.model.entity.HistoryVisit

interface HistoryOfVisitsInteractor {
    fun getVisitsHistory() : Observable<List<HistoryVisit>>
}
