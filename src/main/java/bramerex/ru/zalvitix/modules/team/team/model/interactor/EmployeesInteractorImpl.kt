package bramerex.ru.zalvitix.modules.team.team.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.CacheMode
import bramerex.ru.zalvitix.network.ServiceFactory

/**
 * The employees (trainers) of the selected club, of one department or of all ("").
 * Every answer is kept per club and department; CacheMode.WITH_BACKUP takes the kept one when there is one.
 */
class EmployeesInteractorImpl(
    private val db: DB,
    private val mapper: EmployeesMapper
) : EmployeesInteractor {

    override fun getEmployees(department: String, cacheMode: CacheMode?): Observable<List<CoachData>> {
        val clubId = db.getSelectedClubId()
        val key = "$clubId/$department"
        if (cacheMode == CacheMode.WITH_BACKUP) {
            cache[key]?.let { return Observable.just(it) }
        }
        return ServiceFactory.getTeamApiService()
            .getEmployees(clubId, department)
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }
            .doOnNext { cache[key] = it }
    }

    companion object {
        private val cache = ConcurrentHashMap<String, List<CoachData>>()
    }
}
