package bramerex.ru.zalvitix.modules.history.trainings.model.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * История тренировок
 *
 * @property history список тренировка
 */
@Keep
data class HistoryOfTrainingsDto(@SerializedName("lessons_history") val history: List<HistoryLessonDto> = emptyList())
