/*
 * Declares a contract that supplies coach data as an Observable list, by department and cache
 * mode.
 */
package bramerex.ru.zalvitix.modules.team.team.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.CacheMode

interface EmployeesInteractor {

    /**
     * Callers may omit both arguments, passing an empty department and a null cache mode.
     */
    fun getEmployees(department: String = "", cacheMode: CacheMode? = null): Observable<List<CoachData>>

}
