/*
 * Fetches the progress diary from the server through ServiceFactory and converts the response with
 * the injected mapper.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.zalvitix.modules.notebook_progress.model.mapper.ProgressDiaryDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class NotebookProgressInteractorImpl(private val mapper: ProgressDiaryDtoMapper) : NotebookProgressInteractor {

    /**
     * An exception thrown by the mapper arrives as the stream's error.
     */
    override fun requestData(): Observable<ProgressDiaryEntity> =
        ServiceFactory.getNotebookProgressApiService()
            .getProgressDiary()
            .map(mapper::map)
}
