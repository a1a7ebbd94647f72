/*
 * Declares the source of lesson history as an Observable of HistoryLesson lists.
 */
package bramerex.ru.zalvitix.modules.history.trainings.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.history.trainings.model.entity.HistoryLesson

interface HistoryOfTrainingsInteractor {
    fun getLessonsHistory(): Observable<List<HistoryLesson>>
}
