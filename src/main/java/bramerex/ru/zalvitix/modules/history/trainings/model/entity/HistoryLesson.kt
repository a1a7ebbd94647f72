/*
 * Holds one past lesson's date, name, trainer name, type and optional price.
 */
package bramerex.ru.zalvitix.modules.history.trainings.model.entity

import java.util.Date

/**
 * Equality and hashing compare all five fields, including the nullable price.
 */
data class HistoryLesson(
    val date: Date,
    val name: String,
    val trainerName: String,
    val type: String,
    val price: Float?
)
