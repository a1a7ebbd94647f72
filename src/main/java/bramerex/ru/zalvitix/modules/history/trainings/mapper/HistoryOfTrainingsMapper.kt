/*
 * Turns the lesson history into list rows of mixed types for the view.
 */
package bramerex.ru.zalvitix.modules.history.trainings.mapper

import bramerex.ru.zalvitix.modules.history.trainings.model.entity.HistoryLesson

interface HistoryOfTrainingsMapper {
    fun map(from: List<HistoryLesson>): List<Any>
}
