/*
 * Turns one NoteEntity into the single NoteDescriptionItem that the note description screen
 * displays.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.mapper

import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity

interface NoteDescriptionUIMapper {
    fun map(entity: NoteEntity): NoteDescriptionItem
}
