/*
 * Implements the coach interactor over the coach API service, runs requests on the IO scheduler
 * and turns responses into presenter types.
 */
package bramerex.ru.zalvitix.modules.team.coach.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.ServiceFactory

class CoachInteractorImpl(
        private val db: DB,
        private val mapper: EmployeesMapper
) : CoachInteractor {

    /**
     * Each response item is mapped to Unit, so callers only learn that the request finished or
     * failed.
     */
    override fun rate(rateDto: CoachRateRequestDto): Observable<Unit> =
            ServiceFactory.getCoachApiService().rateTrainer(rateDto)
            .subscribeOn(Schedulers.io())
            .map { }!!


    /**
     * The selected club id is read from DB on each call, so the trainer is fetched for whichever
     * club is chosen at that moment.
     */
    override fun loadTrainer(trainerId: String): Observable<CoachData> =
            ServiceFactory.getCoachApiService()
                    .getTrainer(trainerId, db.getSelectedClubId())
                    .subscribeOn(Schedulers.io())
                    .map { mapper.map(it) }!!
}
