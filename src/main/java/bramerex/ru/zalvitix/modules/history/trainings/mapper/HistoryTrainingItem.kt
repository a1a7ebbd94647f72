package bramerex.ru.zalvitix.modules.history.trainings.mapper

import androidx.annotation.DrawableRes

/**
 * Вид отображения тренировки в списке
 *
 * @property icon ресурс иконки
 * @property name наименование тренировки
 * @property trainer имя тренера
 * @property price цена тренировки
 */
data class HistoryTrainingItem(
    @DrawableRes
    val icon: Int,
    val name: String,
    val trainer: String,
    val price: String
)
