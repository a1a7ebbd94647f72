/*
 * Fetches the client's lesson history from the network service and turns each record into a
 * HistoryLesson. Missing fields are replaced with defaults, so consumers never see nulls except in
 * price.
 */
package bramerex.ru.zalvitix.modules.history.trainings.model.interactor

import io.reactivex.schedulers.Schedulers
import java.util.Date
import bramerex.ru.zalvitix.modules.history.trainings.model.entity.HistoryLesson
import bramerex.ru.zalvitix.network.ServiceFactory

class HistoryOfTrainingsInteractorImpl: HistoryOfTrainingsInteractor {

    override fun getLessonsHistory() =
        ServiceFactory.getHistoryOfTrainingsApiService()
            .getClientLessonHistory()
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.history.map {
                    HistoryLesson(
                        it.date ?: Date(),
                        it.name ?: "",
                        it.trainerName ?: "",
                        it.type ?: "",
                        it.price
                    )
                }
            }
}
