/*
 * Diary screen actions: load the diary, and open the description of a tapped note.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter

import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem

interface NotebookProgressPresenter {
    fun requestData()
    fun openDescription(item: NoteItem)
}
