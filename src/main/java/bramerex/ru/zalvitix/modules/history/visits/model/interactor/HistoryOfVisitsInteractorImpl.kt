/*
 * Fetches visit history from the service ServiceFactory provides and turns each DTO into a
 * HistoryVisit, keeping the response order. The request is subscribed on the io scheduler.
 */
package bramerex.ru.zalvitix.modules.history.visits.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import bramerex.ru.zalvitix.modules.history.visits.model.entity.HistoryVisit
import bramerex.ru.zalvitix.network.ServiceFactory

class HistoryOfVisitsInteractorImpl : HistoryOfVisitsInteractor {

    /**
     * A null date becomes the current time and a null name becomes an empty string, so a visit
     * with neither field still yields an entry.
     */
    override fun getVisitsHistory(): Observable<List<HistoryVisit>> {
        return ServiceFactory.getHistoryOfVisitsApiService()
            .getClientVisitHistory()
            .subscribeOn(Schedulers.io())
            .map { dto ->
                return@map dto.history.map { historyDto ->
                    HistoryVisit(
                        date = historyDto.date ?: Date(),
                        name = historyDto.name ?: ""
                    )
                }
            }
    }
}
