/*
 * Source of the progress diary: one observable call that yields the mapped ProgressDiaryEntity.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.ProgressDiaryEntity

interface NotebookProgressInteractor {
    fun requestData(): Observable<ProgressDiaryEntity>
}
