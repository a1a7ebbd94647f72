package bramerex.ru.zalvitix.modules.history.trainings.model.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Тренировка для отображения в [HistoryOfTrainingsDto]
 *
 * @property type  тип тренировки(одиночная или групповая)
 * @property price стоимость тренировка
 */
@Keep
data class HistoryLessonDto(
    @SerializedName("date") val date: Date?,
    @SerializedName("name") val name: String?,
    @SerializedName("trainer_name") val trainerName: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("price") val price: Float?
)
