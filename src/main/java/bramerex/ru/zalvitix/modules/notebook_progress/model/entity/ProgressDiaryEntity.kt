/*
 * Holds a progress diary as one immutable list of note entities.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.entity

data class ProgressDiaryEntity(
        val notes: List<NoteEntity>
)
