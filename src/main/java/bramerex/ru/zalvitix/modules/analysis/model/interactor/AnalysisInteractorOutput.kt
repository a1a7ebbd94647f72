/*
 * Callback through which the interactor hands back the loaded analyses, with no null fields.
 */
package bramerex.ru.zalvitix.modules.analysis.model.interactor

import bramerex.ru.zalvitix.modules.analysis.presenter.AnalysisData

interface AnalysisInteractorOutput {
    fun analysisReceived(analysis: List<AnalysisData>)
}
