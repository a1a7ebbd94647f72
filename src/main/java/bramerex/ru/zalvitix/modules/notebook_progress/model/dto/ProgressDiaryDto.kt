/*
 * Wraps the notes array. notes is null when that key is absent.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.dto

import com.google.gson.annotations.SerializedName

data class ProgressDiaryDto(
    @SerializedName("notes") val notes: List<NoteDto>?
)
