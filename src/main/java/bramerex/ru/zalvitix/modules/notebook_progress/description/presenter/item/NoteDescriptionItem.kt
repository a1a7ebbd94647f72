/*
 * Mutable holder grouping one lesson's times, tag, styled description and recommendation, colour
 * values, trainer details and date.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item

import android.text.SpannableString

/**
 * Equality and hashCode come from all twelve properties, which are all var, so changing one alters
 * the hash.
 */
data class NoteDescriptionItem(
        var lessonName: String,
        var lessonStartTime: String,
        var lessonEndTime: String,
        var lessonTag: String,
        var lessonDescription: SpannableString,
        var color: Int,
        var tint: Int,
        var trainerFullName: String,
        var trainerImage: String,
        var trainerPosition: String,
        var date: String,
        var recommendation: SpannableString
)
