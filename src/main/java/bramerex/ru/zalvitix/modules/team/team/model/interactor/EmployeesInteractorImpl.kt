/*
 * Fetches the trainers of the club selected in the database from the team endpoint and maps the
 * response to presenter data.
 */
package bramerex.ru.zalvitix.modules.team.team.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.CacheMode
import bramerex.ru.zalvitix.network.ServiceFactory

/** The employees (trainers) of the selected club, of one department or of all (""). */
class EmployeesInteractorImpl(
    private val db: DB,
    private val mapper: EmployeesMapper
) : EmployeesInteractor {

    /**
     * The club id is read when the chain is built. The call runs on the io scheduler and mapping
     * follows on that thread, so the caller must switch to the main thread itself before touching
     * views.
     */
    override fun getEmployees(department: String, cacheMode: CacheMode?): Observable<List<CoachData>> =
        ServiceFactory.getTeamApiService()
            .getEmployees(db.getSelectedClubId(), department)
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }
}
