/*
 * Opens a note's description by building a description fragment from the note and handing it to
 * the view's fragment navigator, which shows it as a pull-up sheet rather than as a fragment
 * change.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity

class NotebookProgressRouterImpl(private val view: BaseView) : NotebookProgressRouter {

    override fun openDescription(note: NoteEntity) {
        // the description layout is a pull-up sheet
        view.fragmentNavigator.showInPullUp(NotebookProgressDescriptionFragment.newInstance(note))
    }
}
