/*
 * Converts the diary DTO into entities that have no nulls. A missing notes list gives an empty
 * diary, and a missing text field gives "".
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.mapper

import java.util.Date
import bramerex.ru.zalvitix.modules.notebook_progress.model.dto.ProgressDiaryDto
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity

/** The backend's diary to entities; a note has no id of its own, so its place in the diary serves as one. */
class ProgressDiaryDtoMapper {

    /**
     * The id is the note's index in the received list (0, 1, 2 and so on), so it changes if the
     * backend changes the order. A missing date becomes Date(0), the epoch, so that note sorts
     * last when the UI mapper orders newest first.
     */
    fun map(dto: ProgressDiaryDto): ProgressDiaryEntity =
        ProgressDiaryEntity(dto.notes.orEmpty().mapIndexed { index, note ->
            NoteEntity(
                id = index,
                lessonName = note.lessonName ?: "",
                lessonStartTime = note.lessonStartTime ?: "",
                lessonEndTime = note.lessonEndTime ?: "",
                lessonTag = note.lessonTag ?: "",
                lessonDescription = note.lessonDescription ?: "",
                color = note.color ?: "",
                trainerName = note.trainerName ?: "",
                trainerLastName = note.trainerLastName ?: "",
                trainerImage = note.trainerImage ?: "",
                trainerPosition = note.trainerPosition ?: "",
                date = note.date ?: Date(0),
                recommendation = note.recommendation ?: ""
            )
        })
}
