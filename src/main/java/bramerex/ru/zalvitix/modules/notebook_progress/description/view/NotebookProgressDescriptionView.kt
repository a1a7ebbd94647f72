/*
 * Contract for the description screen, which receives one prepared NoteDescriptionItem to display.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem

interface NotebookProgressDescriptionView : BaseView {
    fun showData(item: NoteDescriptionItem)
}
