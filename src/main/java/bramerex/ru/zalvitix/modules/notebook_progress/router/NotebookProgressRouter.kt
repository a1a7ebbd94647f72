/*
 * Navigation contract of the progress diary: opening one note's description.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.router

import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity

interface NotebookProgressRouter {
    fun openDescription(note: NoteEntity)
}
