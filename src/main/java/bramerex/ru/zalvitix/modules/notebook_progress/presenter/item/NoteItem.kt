/*
 * Holds the display fields of one diary note, whose id links it back to the cached entity.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter.item

/**
 * Equality and hashing cover all twelve fields, not only id.
 */
data class NoteItem(
        var id: Int,
        var lessonName: String,
        var lessonStartTime: String,
        var lessonEndTime: String,
        var lessonTag: String,
        var lessonDescription: String,
        var color: Int,
        var trainerFullName: String,
        var trainerImage: String,
        var trainerPosition: String,
        var date: String,
        var recommendation: String
)
