/*
 * Sets up the note description presenter from the fragment, a UI mapper that needs a Context, and
 * an interactor and router given as empty anonymous objects. An empty anonymous object compiles
 * only when its interface has no abstract members, so these two add no behaviour of their own.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.assembler

import bramerex.ru.zalvitix.modules.notebook_progress.description.model.interactor.NotebookProgressDescriptionInteractor
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.NotebookProgressDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.mapper.NoteDescriptionUIMapperImpl
import bramerex.ru.zalvitix.modules.notebook_progress.description.router.NotebookProgressDescriptionRouter
import bramerex.ru.zalvitix.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment

class NotebookProgressDescriptionAssembler {

    fun assemble(view: NotebookProgressDescriptionFragment) {
        // Without a context the method returns early and the fragment is left without a presenter.
        val context = view.context ?: return
        view.setPresenter(
            NotebookProgressDescriptionPresenterImpl(
                view,
                object : NotebookProgressDescriptionInteractor {},
                object : NotebookProgressDescriptionRouter {},
                NoteDescriptionUIMapperImpl(context)
            )
        )
    }
}
