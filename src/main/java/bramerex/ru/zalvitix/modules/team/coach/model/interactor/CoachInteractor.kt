/*
 * Declares the coach data source, which loads one trainer by id as CoachData and sends a rating,
 * each as an Observable.
 */
package bramerex.ru.zalvitix.modules.team.coach.model.interactor

import io.reactivex.Observable

import bramerex.ru.zalvitix.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface CoachInteractor {

    fun loadTrainer(trainerId: String): Observable<CoachData>
    fun rate(rateDto: CoachRateRequestDto): Observable<Unit>
}
