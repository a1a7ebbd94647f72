/*
 * Builds the progress diary presenter and sets it on the fragment. It passes the view, an
 * interactor with the diary DTO mapper, a router that navigates through the same fragment, and the
 * UI mapper. It uses no context, so unlike the news assembler it never skips setup.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.assembler

import bramerex.ru.zalvitix.modules.notebook_progress.model.interactor.NotebookProgressInteractorImpl
import bramerex.ru.zalvitix.modules.notebook_progress.model.mapper.ProgressDiaryDtoMapper
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.NotebookProgressPresenterImpl
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.mapper.ProgressDiaryUIMapperImpl
import bramerex.ru.zalvitix.modules.notebook_progress.router.NotebookProgressRouterImpl
import bramerex.ru.zalvitix.modules.notebook_progress.view.NotebookProgressFragment

class NotebookProgressAssembler {

    fun assemble(view: NotebookProgressFragment) {
        view.setPresenter(
            NotebookProgressPresenterImpl(
                view,
                NotebookProgressInteractorImpl(ProgressDiaryDtoMapper()),
                NotebookProgressRouterImpl(view),
                ProgressDiaryUIMapperImpl()
            )
        )
    }
}
