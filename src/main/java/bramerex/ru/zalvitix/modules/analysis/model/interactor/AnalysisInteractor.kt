/*
 * Contract for the analyses interactor: loadAnalysis fetches the data and reports it to an
 * AnalysisInteractorOutput.
 */
package bramerex.ru.zalvitix.modules.analysis.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB

abstract class AnalysisInteractor(db: DB) : BaseInteractor<AnalysisInteractorOutput>(db) {
    abstract fun loadAnalysis()
}
