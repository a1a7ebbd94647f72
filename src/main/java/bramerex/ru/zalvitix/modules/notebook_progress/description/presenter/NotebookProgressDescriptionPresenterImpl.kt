/*
 * Feeds the note description screen: on request it reads the note entity held by the fragment,
 * maps it to display form and passes the result to the view.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.notebook_progress.description.model.interactor.NotebookProgressDescriptionInteractor
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.mapper.NoteDescriptionUIMapper
import bramerex.ru.zalvitix.modules.notebook_progress.description.router.NotebookProgressDescriptionRouter
import bramerex.ru.zalvitix.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment
import bramerex.ru.zalvitix.modules.notebook_progress.description.view.NotebookProgressDescriptionView

class NotebookProgressDescriptionPresenterImpl(private val fragment: NotebookProgressDescriptionFragment?,
        private val interactor: NotebookProgressDescriptionInteractor,
        private val router: NotebookProgressDescriptionRouter, private val mapper: NoteDescriptionUIMapper) :
        BasePresenter2<NotebookProgressDescriptionView>(fragment), NotebookProgressDescriptionPresenter {
    override fun requestData() {
        // Nothing happens when the fragment or its note entity is null; if view is null the safe
        // call skips showData, so the mapper is not run either.
        fragment?.noteEntity?.apply { view?.showData(mapper.map(this)) }
    }
}
